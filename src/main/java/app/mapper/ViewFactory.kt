package app.mapper

import app.errors.LayoutState

/** Makes views for keys and texts. */
object ViewFactory {
    fun create(key: String, configure: (LayoutState) -> Unit = {}): LayoutState = LayoutState(key).also(configure)

    fun createText(text: String): LayoutState = LayoutState(text)
}
