package propertyhost

import kotlin.jvm.internal.PropertyReference0Impl

// Bound property reference that reads its value from a PropertyHost.
class HostPropertyRef10(boundReceiver: Any?) : PropertyReference0Impl(
    boundReceiver,
    PropertyHost::class.java,
    decode("", 0x2617b77c xor 0xc543b474.toInt()),
    decode("", -1286765095 - -805731631),
    0
) {
    override fun get(): Any? = PropertyHost.sourceOf(receiver as PropertyHost)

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
