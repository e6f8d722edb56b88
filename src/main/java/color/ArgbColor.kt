package color

/** A resolved ARGB colour. */
data class ArgbColor(private val argb: Int) {
    fun color(): Int = argb
}
