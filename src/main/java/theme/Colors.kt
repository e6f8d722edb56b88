/*
 * Builds a fresh ArgbColor from a fixed packed int on each call; Palette holds a second set, and
 * defaultColors puts the outer default before Palette's highlight.
 */
package theme

import color.ArgbColor

/** The widget colours. */
object Colors {
    fun dark() = ArgbColor(0xE0101010.toInt())
    fun light() = ArgbColor(0xE0303030.toInt())
    fun accent() = ArgbColor(0xFF4C8BF5.toInt())
    fun defaultColor() = ArgbColor(0xFFFFFFFF.toInt())
    fun defaultColors(): List<ArgbColor> = listOf(defaultColor(), Palette.highlightColor())

    /** The form and HUD palette. */
    object Palette {
        fun defaultColor() = ArgbColor(0xC0000000.toInt())
        fun accent() = ArgbColor(0xFF55FF55.toInt())
        fun primary() = ArgbColor(0xFFAAAAAA.toInt())
        fun highlightColor() = ArgbColor(0xFFFFFF55.toInt())
    }
}
