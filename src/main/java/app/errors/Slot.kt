package app.errors

import color.BlockStateResult

/** A coloured strip bound to a widget. */
data class Slot(val color: BlockStateResult, val alpha: Double = 1.0, val width: Double = 1.0)
