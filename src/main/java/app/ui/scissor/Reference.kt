package app.ui.scissor

import app.draw.DrawContext
import app.widgets.Body
import hud.outline.Member

/** A settable value held by a spec node; [createDrawContext] makes the control that edits it. */
abstract class Reference<N>(initial: Any?) : Member {
    private var current: Any? = initial

    abstract val type: Class<N>

    open val isLeaf: Boolean = true

    @Suppress("UNCHECKED_CAST")
    val value: N get() = current as N

    fun setValue(value: Any?) {
        current = value
    }

    open fun createDrawContext(): DrawContext = Body()
}
