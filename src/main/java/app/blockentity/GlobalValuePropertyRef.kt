/*
 * Bound property reference whose reads ignore the receiver and return PropertyOwner.globalValue().
 */
package app.blockentity

import kotlin.jvm.internal.PropertyReference0Impl

/**
 * The receiver is still handed to the base class even though get never uses it.
 */
class GlobalValuePropertyRef(receiver: Any?) : PropertyReference0Impl(receiver, PropertyOwner::class.java, decode("", -805465743 + 1271627394), decode("", 948337939 - 482176288), 0) {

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
        // Gives the same result for every instance.
        return PropertyOwner.globalValue()
    }
}
