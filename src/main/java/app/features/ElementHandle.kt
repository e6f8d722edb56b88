package app.features

/** A handle to a registered HUD element. */
interface ElementHandle
