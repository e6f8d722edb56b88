package color

/** A resolved ARGB colour. */
data class BlockStateResult(private val argb: Int) {
    fun color(): Int = argb
}
