/*
 * Builds a HudElement from an id and its config, usable as a two-argument function value.
 */
package app.hud

import app.config.ElementConfig
import app.element.HudElement

object ElementFactory : Function2<String, ElementConfig, HudElement> {
    override fun invoke(id: String, config: ElementConfig): HudElement =
        HudElement(id, config)
}
