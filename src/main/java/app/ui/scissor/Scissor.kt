package app.ui.scissor

/** A clip rectangle. */
data class Scissor(val x: Double, val y: Double, val width: Double, val height: Double)
