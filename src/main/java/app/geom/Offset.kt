package app.geom

/** A two-dimensional offset. */
data class Offset(val x: Double, val y: Double)
