/*
 * Draws text lines as a HUD panel through one widget, which is registered when the object
 * initializes and set up by initWidget. Each draw stores the lines in the shared layout state.
 * When the resulting spec differs from the last one seen, the text options are rebuilt with
 * bindElement as the callback. The widget then switches sides depending on horizontal room and
 * renders between paired matrix calls on the context.
 */
package app.hud

import app.client.chat.Insets
import app.blockentity.HudWidget
import app.blockentity.ElementSpec
import app.screen.DefaultTokens
import app.features.ScreenHooks
import app.spec.into
import app.ui.scissor.TextOptions
import app.config.createTextOptions
import app.mapper.StateFactory
import app.features.ElementRegistry
import app.features.ElementHandle
import app.binding.ElementBinder
import theme.Colors
import theme.Colors.Palette
import app.state.AnimatedValue
import net.minecraft.class_332
import kotlin.time.Duration.Companion.milliseconds

object HudRenderer {
    /**
     * Shared by initWidget, which sets it as the widget content, and by drawLines, which replaces
     * its lines on every frame.
     */
    private val layoutState = StateFactory.create(emptyArray<String>()) { it.setPadding(Insets.create(6.0, 6.0)) }
    /**
     * Holds the spec from the previous refresh; the first draw compares against this initial
     * value.
     */
    private var lastSpec: ElementSpec = Insets.create()

    private val widget: HudWidget

    init {
        widget = ElementRegistry.register(::initWidget)
    }

    fun draw(context: class_332, tickDelta: Float, vararg lines: String) {
        drawLines(context, tickDelta, lines.toList())
    }

    /**
     * Binds the shared widget to a copy of the current layout spec with 12, 12 insets.
     */
    fun bindElement(handle: ElementHandle, target: HudWidget) {
        widget.bind(
            layoutState.current().copy(
                Insets.create(12.0, 12.0)
            )
        )
    }

    fun drawLines(
        context: class_332,
        tickDelta: Float,
        lines: List<String>
    ) {
        context.method_51448().method_22903()
        context.method_51448().method_34426()
        layoutState.setLines(lines)
        // Refreshes only when the spec changes, so frames with identical specs skip the rebuild;
        // lastSpec is updated afterwards.
        if (layoutState.current() != lastSpec) {
            widget.createTextOptions(decode("", 0x6a7130c5 xor 0xb1d14e99.toInt()), 100.milliseconds, block = ::bindElement)
            lastSpec = layoutState.current()
        }
        widget.setSpec(Colors.defaultColors().into)
        // Mirror the layout when it would not fit beside the widget on screen.
        if(widget.bounds().width() + layoutState.current().width() + 12 + 5 > ScreenHooks.screen.current().width())
        {
            widget.setAlign(DefaultTokens.defaultAlign())
            widget.setOffset(DefaultTokens.defaultOffset())
            widget.panel().offset(-5.0)
        } else {
            widget.setAlign(DefaultTokens.defaultOffset())
            widget.setOffset(DefaultTokens.defaultAlign())
            widget.panel().offset(5.0)
        }
        widget.render(context, tickDelta)
        context.method_51448().method_22909()
    }

    fun initWidget(widget: HudWidget)
    {
        widget.setContent(layoutState)
        widget.setFlags(TextOptions.create(shadow = false, wrap = true))
        widget.setPadding(Insets.create(y = 4.0, z = 10_000.0))
        widget.setColor(Palette.defaultColor())
        ElementBinder.bind(widget, AnimatedValue(Palette.highlightColor(), end = 1.0))
    }

    // XOR-decodes an embedded string with a position-dependent key.
    private fun decode(s: String, key: Int): String {
        val cs = s.toCharArray()
        for (i in cs.indices) {
            cs[i] = (cs[i].code xor (key + i)).toChar()
        }
        return String(cs)
    }
}
