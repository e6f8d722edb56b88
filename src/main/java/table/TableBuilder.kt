package table

/** Collects a table's row counts. */
class TableBuilder {
    val rows = mutableListOf<Int>()

    fun setRows(rows: List<Int>) {
        this.rows.clear()
        this.rows.addAll(rows)
    }
}
