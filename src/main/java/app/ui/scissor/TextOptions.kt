package app.ui.scissor

/** How a widget draws its text. */
data class TextOptions(val shadow: Boolean, val wrap: Boolean) {
    companion object {
        fun create(shadow: Boolean, wrap: Boolean): TextOptions = TextOptions(shadow, wrap)
    }
}
