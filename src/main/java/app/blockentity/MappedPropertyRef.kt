/*
 * Bound property reference that reads through PropertyOwner.getMappedValue, handing it the
 * receiver cast to PropertyOwner.
 */
package app.blockentity

import kotlin.jvm.internal.PropertyReference0Impl

class MappedPropertyRef(receiver: Any?) : PropertyReference0Impl(receiver, PropertyOwner::class.java, decode("", 0x9d9d2eb5.toInt() xor 0x34b51563), decode("", 0x326660b3 xor 0x9b4e5b65.toInt()), 0) {
    companion object {
        // XORs every char with the key plus its index
        private fun decode(str: String, key: Int): String {
            val charArray = str.toCharArray()
            // With key 3, the char at index 1 is XORed with 4, so code 65 becomes 69; running
            // decode again with the same key restores it.
            for (i in charArray.indices) {
                charArray[i] = (charArray[i].code xor (key + i)).toChar()
            }
            return String(charArray)
        }
    }

    override fun get(): Any? {
        return PropertyOwner.getMappedValue(PropertyOwner::class.java.cast(receiver))
    }
}
