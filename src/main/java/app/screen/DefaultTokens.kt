package app.screen

import app.blockentity.ElementSpec
import app.client.chat.Insets

/** The default HUD alignment and offset. */
object DefaultTokens {
    fun defaultAlign(): ElementSpec = Insets.of(0.0, 0.0)
    fun defaultOffset(): ElementSpec = Insets.of(1.0, 0.0)
}
