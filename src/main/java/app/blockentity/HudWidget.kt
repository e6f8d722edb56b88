package app.blockentity

import app.binding.ElementBinder
import app.client.chat.Insets
import app.widgets.Body
import net.minecraft.class_332

/** A widget drawn on the HUD; it draws its visible widget children. */
open class HudWidget : Body() {
    private var content: Any? = null
    private var flags: Any? = null

    open fun render(context: class_332, delta: Float) {
        children.filterIsInstance<HudWidget>().filter { it.isVisible }.forEach { it.render(context, delta) }
    }

    fun size(): ElementSpec = bounds()

    fun bind(value: Any) = ElementBinder.bind(this, value)

    fun setContent(content: Any) { this.content = content }

    fun setFlags(flags: Any) { this.flags = flags }

    fun panel(): HudWidget = this

    /** Moves the widget sideways by [dx]. */
    fun offset(dx: Double) = setSpec(Insets.of(spec.width + dx, spec.height))
}
