package app.client.chat

import app.blockentity.Component

/** Makes a component and hands it to its configure block. */
object Action {
    fun of(configure: (Component) -> Unit): Component = Component().also(configure)
}
