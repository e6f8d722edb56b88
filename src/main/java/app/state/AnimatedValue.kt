package app.state

/** A value and the end (0 to 1) that it is bound with. */
data class AnimatedValue(val value: Any, val end: Double)
