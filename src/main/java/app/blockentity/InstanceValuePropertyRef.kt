/*
 * Bound property reference that reads its value by calling instanceValue() on its receiver cast to
 * PropertyOwner.
 */
package app.blockentity

import kotlin.jvm.internal.PropertyReference0Impl

class InstanceValuePropertyRef(receiver: Any?) : PropertyReference0Impl(receiver, PropertyOwner::class.java, decode("", 2103239360 - 1601736619), decode("", 1157850616 - 656347875), 0) {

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
        // Dispatches on the receiver itself; a null receiver passes the cast, but the call then
        // throws NullPointerException.
        return PropertyOwner::class.java.cast(receiver).instanceValue()
    }
}
