package app.hud

/** The default of a numeric setting. */
data class NumericModel<N : Number>(val default: N) {
    fun defaultValue(): N = default
}
