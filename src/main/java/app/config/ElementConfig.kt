package app.config

/** Settings a HUD element is made with. */
class ElementConfig
