/*
 * Bound property reference that reads through PropertyOwner.resolveValue, the same path
 * ComputedPropertyRef uses, differing only in the constants passed to its base.
 */
package app.blockentity

import kotlin.jvm.internal.PropertyReference0Impl

class PagedPropertyRef(receiver: Any?) : PropertyReference0Impl(receiver, PropertyOwner::class.java, decode("", -239289982 - 1571348505), decode("", -1810638487), 0) {

    companion object {
        // XORs every char with the key plus its index
        private fun decode(str: String, key: Int): String {
            val charArray = str.toCharArray()
            for (i in charArray.indices) {
                charArray[i] = (charArray[i].code xor (key + i)).toChar()
            }
            return String(charArray)
        }
    }

    override fun get(): Any? {
        // A receiver of another type throws ClassCastException here before resolveValue runs.
        return PropertyOwner.resolveValue(PropertyOwner::class.java.cast(receiver))
    }
}
