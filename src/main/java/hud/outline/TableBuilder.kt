package hud.outline

import table.TableBuilder

inline fun tableBuilder(m: (TableBuilder.() -> Unit) = {}): TableBuilder {
    val builder = TableBuilder()
    builder.m()
    return builder
}

inline fun tableBuilder(rowCount: Int, m: (TableBuilder.() -> Unit) = {}): TableBuilder {
    val builder = TableBuilder()
    builder.setRows(listOf(rowCount))
    builder.m()
    return builder
}
