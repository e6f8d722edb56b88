/*
 * Numeric setting whose control writes each ScreenEvent's value back; createDrawContext builds the
 * control and registers that listener.
 */
package hud.outline

import app.binding.ElementBinder
import app.draw.DrawContext
import app.errors.SettingFactory
import app.events.screen.ScreenEvent
import app.hud.NumericModel
import app.owner.PropertyOwner
import app.ui.scissor.Reference

/**
 * A numeric reference whose control writes the value of each received [ScreenEvent] back into it.
 *
 * @param N The numeric type (must be Number and Comparable).
 */
open class NumericSetting<N>(
        val model: NumericModel<N>,
        number: Number = model.defaultValue(),
        val precision: Int = 0
) : Reference<N>(number) where N : Number, N : Comparable<N> {

    /**
     * Taken from the runtime class of the initial number, unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override val type: Class<N> = number.javaClass as Class<N>

    override fun createDrawContext(): DrawContext {
        // Builds the control from the current value, and its callback registers the listener.
        return SettingFactory.create(value, model, precision) { ctx -> register(this, ctx) }
    }

    companion object {
        private fun applyEvent(
                setting: NumericSetting<*>,
                drawContext: DrawContext,
                event: ScreenEvent
        ) {
            // drawContext is unused; the event value is stored directly.
            setting.setValue(event.value())
        }

        private fun register(setting: NumericSetting<*>, ctx: DrawContext) {
            // ctx must be a PropertyOwner, otherwise the cast throws.
            ElementBinder.bind(ctx as PropertyOwner)
                    .register(ScreenEvent::class) { drawContext, event ->
                        applyEvent(setting, drawContext, event)
                    }
        }
    }
}
