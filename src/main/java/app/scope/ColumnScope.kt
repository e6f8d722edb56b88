package app.scope

import app.widgets.Body

/** A column of named items. */
open class ColumnScope(val id: String) : Body() {
    val layout: Body get() = this
    var items: List<String> = emptyList()
        private set

    fun setItems(items: List<String>) {
        this.items = items
    }
}
