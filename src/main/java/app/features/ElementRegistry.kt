package app.features

import app.blockentity.HudWidget

/** Makes HUD widgets; registered ones are kept. */
object ElementRegistry {
    private val registered = mutableListOf<HudWidget>()

    fun body(configure: (HudWidget) -> Unit): HudWidget = HudWidget().also(configure)

    fun register(configure: (HudWidget) -> Unit): HudWidget = body(configure).also { registered += it }
}
