/*
 * Gives the default widget colours, making a new ArgbColor from a packed ARGB int on each call.
 */
package app.features

import color.ArgbColor

/** The default widget styles. */
object Defaults {
    /**
     * toInt keeps the bit pattern of hex literals that lie past Int's range.
     */
    fun primary() = ArgbColor(0xFFFFFFFF.toInt())
    fun secondary() = ArgbColor(0xFFB0B0B0.toInt())
    fun tertiary() = ArgbColor(0xFF707070.toInt())

    object DefaultTokens {
        fun base() = ArgbColor(0xFF202020.toInt())
    }
}
