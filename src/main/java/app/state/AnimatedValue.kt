package app.state

/** A value eased towards [end] (0 to 1) while it is bound. */
data class AnimatedValue(val value: Any, val end: Double)
