/*
 * Bound property reference that reads through PropertyOwner.receiverMapped with its receiver cast
 * to PropertyOwner.
 */
package app.blockentity

import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Key arguments are constant expressions, so every construction decodes with the same fixed keys.
 */
class ReceiverMappedPropertyRef(receiver: Any?) : PropertyReference0Impl(receiver, PropertyOwner::class.java, decode("", 0xcf324483.toInt() xor 0xe9949fbf.toInt()), decode("", 350151489 + 298317819), 0) {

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
        // Nothing is cached; each get repeats the call.
        return PropertyOwner.receiverMapped(PropertyOwner::class.java.cast(receiver))
    }
}
