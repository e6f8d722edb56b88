package app.client.chat

import app.blockentity.ElementSpec

/** Builds the sizes and spacings that widgets take: horizontal, vertical and depth. */
object Insets {
    @JvmStatic
    fun of(horizontal: Double = 0.0, vertical: Double = horizontal, depth: Double = 0.0): ElementSpec =
        ElementSpec(horizontal, vertical, depth, emptyList())

    @JvmStatic
    fun create(x: Double = 0.0, y: Double = 0.0, z: Double = 0.0): ElementSpec = ElementSpec(x, y, z, emptyList())
}
