package propertyhost

import kotlin.jvm.internal.PropertyReference0Impl

// Bound property reference that reads its value from a PropertyHost.
class HostPropertyRef11(boundReceiver: Any?) : PropertyReference0Impl(
    boundReceiver,
    PropertyHost::class.java,
    decode("", -1728808537 + 44052960),
    decode("", 0x7e66967c xor 0xe5f23dfb.toInt()),
    0
) {
    override fun get(): Any? = PropertyHost.configOf(receiver as PropertyHost)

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
