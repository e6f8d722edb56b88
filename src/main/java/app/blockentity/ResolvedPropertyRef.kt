/*
 * Bound property reference reading through PropertyOwner.resolvedValue with its receiver cast to
 * PropertyOwner.
 */
package app.blockentity

import kotlin.jvm.internal.PropertyReference0Impl

/**
 * The base receives the receiver, the owner class, the decoded name, the decoded signature and
 * flags 0.
 */
class ResolvedPropertyRef(receiver: Any?) : PropertyReference0Impl(receiver, PropertyOwner::class.java, decode("", -1706048870 + 647259856), decode("", -1609894753 - -551105739), 0) {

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
        // Throws ClassCastException for receivers of other types.
        return PropertyOwner.resolvedValue(PropertyOwner::class.java.cast(receiver))
    }
}
