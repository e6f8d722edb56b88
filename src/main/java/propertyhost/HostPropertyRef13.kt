package propertyhost

import kotlin.jvm.internal.PropertyReference0Impl

// Bound property reference that reads its value from a PropertyHost.
class HostPropertyRef13(boundReceiver: Any?) : PropertyReference0Impl(
    boundReceiver,
    PropertyHost::class.java,
    decode("", 0x434d96a8 xor 0xddc90c34.toInt()),
    decode("", 399417992 - 2034894828),
    0
) {
    override fun get(): Any? = PropertyHost.optionsOf(receiver as PropertyHost)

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
