package app.ui.scissor

import app.client.chat.Elevation
import app.widgets.Body
import internal.support.ListState

/** Builds the panel for a list: one view per provider. */
object StateBinder {
    fun bindList(list: ListState, group: Boolean, configure: (Elevation) -> Unit): Elevation =
        Elevation().also { panel ->
            configure(panel)
            list.values.forEach { panel.addChild(list.state(it) as Body) }
        }
}
