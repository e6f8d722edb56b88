package app.client.chat

import app.blockentity.ElementSpec

/** Sizes from whole widths and heights. */
object Padding {
    fun of(width: Int, height: Int): ElementSpec = Insets.of(width.toDouble(), height.toDouble())
}
