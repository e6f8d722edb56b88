package propertyhost

import kotlin.jvm.internal.PropertyReference0Impl

// Bound property reference that reads its value from a PropertyHost.
class HostPropertyRef12(boundReceiver: Any?) : PropertyReference0Impl(
    boundReceiver,
    PropertyHost::class.java,
    decode("", -647861663 - -1668799040),
    decode("", 0x9a9d011d.toInt() xor 0xa64745bc.toInt()),
    0
) {
    override fun get(): Any? = PropertyHost.modeOf(receiver as PropertyHost)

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
