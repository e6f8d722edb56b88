package app.affects

import app.scope.ColumnScope

/** The form's column; [text] is what was typed into it. */
class Bindings(id: String) : ColumnScope(id) {
    var text: String = ""
}
