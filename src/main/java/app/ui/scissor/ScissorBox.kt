package app.ui.scissor

import numbers.DecimalValue

/** Clips a widget to the given extent. */
data class ScissorBox(val extent: DecimalValue)
