package app.blockentity

import app.client.chat.Insets

/** The zero size. */
object Vector {
    fun empty(): ElementSpec = Insets.of(0.0)
}
