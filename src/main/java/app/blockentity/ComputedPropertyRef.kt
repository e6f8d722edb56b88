/*
 * Bound property reference that reads its value by passing its receiver to
 * PropertyOwner.resolveValue.
 */
package app.blockentity

import kotlin.jvm.internal.PropertyReference0Impl

class ComputedPropertyRef(receiver: Any?) : PropertyReference0Impl(receiver, PropertyOwner::class.java, decode("", 0x872012e5.toInt() xor 0x81b63d4d.toInt()), decode("", -969876632 + 1080382528), 0) {

    companion object {
        // XORs every char with the key plus its index
        private fun decode(str: String, key: Int): String {
            val charArray = str.toCharArray()
            for (i in charArray.indices) {
                // Key plus index wraps on Int overflow, and toChar keeps only the low 16 bits, so
                // each result stays a valid Char.
                charArray[i] = (charArray[i].code xor (key + i)).toChar()
            }
            return String(charArray)
        }
    }

    override fun get(): Any? {
        return PropertyOwner.resolveValue(PropertyOwner::class.java.cast(receiver))
    }
}
