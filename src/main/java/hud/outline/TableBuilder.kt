/*
 * Shortcuts that create a TableBuilder, optionally set its rows, and then apply a configuration
 * block.
 */
package hud.outline

import table.TableBuilder

inline fun tableBuilder(configure: (TableBuilder.() -> Unit) = {}): TableBuilder {
    val builder = TableBuilder()
    builder.configure()
    return builder
}

inline fun tableBuilder(rowCount: Int, configure: (TableBuilder.() -> Unit) = {}): TableBuilder {
    val builder = TableBuilder()
    // rowCount is passed as a one-element list before configure runs.
    builder.setRows(listOf(rowCount))
    builder.configure()
    return builder
}
