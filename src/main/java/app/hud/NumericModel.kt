package app.hud

/** The bounds and default of a numeric setting. */
data class NumericModel<N : Number>(val min: N, val max: N, val default: N) {
    fun defaultValue(): N = default
}
