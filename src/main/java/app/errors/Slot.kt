package app.errors

import color.ArgbColor

/** A coloured strip bound to a widget. */
data class Slot(val color: ArgbColor, val alpha: Double = 1.0, val width: Double = 1.0)
