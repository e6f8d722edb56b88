/*
 * Bound property reference whose reads return PropertyOwner.staticValue() without touching the
 * receiver.
 */
package app.blockentity

import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Declaring get before the companion does not change behaviour; decode still runs while the
 * constructor arguments are evaluated.
 */
class StaticValuePropertyRef(receiver: Any?) : PropertyReference0Impl(receiver, PropertyOwner::class.java, decode("", -997171452 - 248453849), decode("", 0x8d77e146.toInt() xor 0x38b6a56d), 0) {
    override fun get(): Any? {
        return PropertyOwner.staticValue()
    }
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
}
