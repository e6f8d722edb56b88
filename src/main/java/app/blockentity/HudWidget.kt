package app.blockentity

import app.binding.ElementBinder
import app.client.chat.Insets
import app.hud.ClientAccess
import app.mapper.StateFactory.LineState
import app.ui.scissor.TextOptions
import app.widgets.Body
import net.minecraft.class_332

/**
 * A widget drawn on the HUD: its content's lines, then its visible widget children. The lines sit
 * inside the content's padding on the panel, the layout bound last: [getAlign] is the point of the
 * widget that the panel hangs from, [getOffset] the point of the panel placed there (fractions of
 * their sizes), and the spec moves the panel from there.
 */
open class HudWidget : Body() {
    private var content: LineState? = null
    private var flags: TextOptions? = null

    open fun render(context: class_332, delta: Float) {
        content?.let { drawLines(context, it) }
        children.filterIsInstance<HudWidget>().filter { it.isVisible }.forEach { it.render(context, delta) }
    }

    private fun drawLines(context: class_332, content: LineState) {
        val panel = attached.filterIsInstance<ElementSpec>().lastOrNull() ?: return
        val font = ClientAccess.minecraftClient().field_1772
        val x = spec.width + align.width * size.width - offset.width * panel.width + content.padding().width
        val y = spec.height + align.height * size.height - offset.height * panel.height + content.padding().height
        content.lines().forEachIndexed { i, line ->
            context.method_51433(font, line, x.toInt(), y.toInt() + i * font.field_2000, color.color(), flags?.shadow == true)
        }
    }

    fun size(): ElementSpec = bounds()

    /** Binds [value] in place of the widget's earlier value of its kind. */
    fun bind(value: Any) {
        attached.removeIf { it.javaClass == value.javaClass }
        ElementBinder.bind(this, value)
    }

    fun setContent(content: LineState) { this.content = content }

    fun setFlags(flags: TextOptions) { this.flags = flags }

    fun panel(): HudWidget = this

    /** Moves the widget sideways by [dx]. */
    fun offset(dx: Double) = setSpec(Insets.of(spec.width + dx, spec.height))
}
