package app.state.factory

import app.affects.Bindings
import app.scope.ColumnScope

/** Makes the form's column and hands it to its configure block. */
object StateFactory {
    fun make(id: String, configure: (ColumnScope) -> Unit): Any = Bindings(id).also(configure)
}
