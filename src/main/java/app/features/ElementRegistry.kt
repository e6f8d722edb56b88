/*
 * Makes HUD widgets and runs each one's configure block before returning it.
 */
package app.features

import app.blockentity.HudWidget

/** Makes HUD widgets. */
object ElementRegistry {
    fun body(configure: (HudWidget) -> Unit): HudWidget = HudWidget().also(configure)

    /**
     * The same as body.
     */
    fun register(configure: (HudWidget) -> Unit): HudWidget = body(configure)
}
