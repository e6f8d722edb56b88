/*
 * A Body with an id and a list of item names; layout returns this same body.
 */
package app.scope

import app.widgets.Body

/** A column of named items. */
open class ColumnScope(val id: String) : Body() {
    val layout: Body get() = this
    private var items: List<String> = emptyList()

    fun setItems(items: List<String>) {
        this.items = items
    }
}
