package app.config

/** Settings a HUD element is made with. */
data class ElementConfig(val visible: Boolean = true, val x: Double = 0.0, val y: Double = 0.0)
