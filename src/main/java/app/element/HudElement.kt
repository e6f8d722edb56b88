package app.element

import app.config.ElementConfig

/** A HUD element known by its id. */
data class HudElement(val id: String, val config: ElementConfig)
