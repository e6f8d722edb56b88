package propertyhost

import kotlin.jvm.internal.PropertyReference0Impl

// Bound property reference that reads its value from a PropertyHost.
class HostPropertyRef1(boundReceiver: Any?) : PropertyReference0Impl(
    boundReceiver,
    PropertyHost::class.java,
    decode("", 0x22ff9ac1 xor 0x867da7d5.toInt()),
    decode("", 1666997796 - -1093000944),
    0
) {
    override fun get(): Any? = PropertyHost.stateOf(receiver as PropertyHost)

    companion object {
        // XORs each char with the key plus its index.
        private fun decode(s: String, key: Int): String {
            val chars = s.toCharArray()
            for (i in chars.indices) {
                chars[i] = (chars[i].code xor (key + i)).toChar()
            }
            return String(chars)
        }
    }
}
