package app.client.chat

import app.blockentity.ElementSpec

/** Builds the sizes and spacings that widgets take: horizontal, vertical and depth. */
object Insets {
    @JvmStatic
    fun of(horizontal: Double = 0.0, vertical: Double = horizontal, depth: Double = 0.0): ElementSpec =
        ElementSpec(horizontal, vertical, depth, emptyList())

    /** The defaults-mask form Java calls: bit 1 defaults the vertical, bit 2 the depth. */
    @JvmStatic
    fun of(x: Double, y: Double, z: Double, mask: Int, marker: Any?): ElementSpec =
        of(x, if (mask and 2 != 0) x else y, if (mask and 4 != 0) 0.0 else z)

    @JvmStatic
    fun create(x: Double = 0.0, y: Double = 0.0, z: Double = 0.0): ElementSpec = ElementSpec(x, y, z, emptyList())
}
