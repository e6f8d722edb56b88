/*
 * Tests that ElementBinder dispatchers carry posted events to what is bound to them: a numeric
 * setting's control writes an event's value into the setting, and a MessageBus applied to one
 * owner records events only from that owner until unbind.
 */
package app.binding

import app.event.MessageBus
import app.events.screen.ScreenEvent
import app.hud.NumericModel
import app.owner.PropertyOwner
import app.widgets.Body
import core.Callback
import hud.outline.NumericSetting
import internal.support.Environment
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class BindingTest {
    @Test
    fun numericControlWritesEventValuesBack() {
        val setting = NumericSetting(model = NumericModel(5))
        val control = setting.createDrawContext()
        ElementBinder.dispatcherFor(control).post(ScreenEvent(7))
        assertEquals(7, setting.value)
    }

    @Test
    fun messageBusSubscribesAndUnbinds() {
        val seen = mutableListOf<Pair<PropertyOwner, Any>>()
        val bus = MessageBus<PropertyOwner>()
        bus.addHandler<Environment>(Callback { o, e -> seen += o to e })
        val owner = Body()
        val other = Body()
        bus.apply(owner)
        val env = Environment()
        ElementBinder.dispatcherFor(owner).post(env)
        ElementBinder.dispatcherFor(owner).post(ScreenEvent(1))
        ElementBinder.dispatcherFor(other).post(Environment())
        // Only the Environment posted to the applied owner is recorded; the ScreenEvent has no
        // handler, and the third event comes from an owner the bus never applied to.
        assertEquals(listOf<Pair<PropertyOwner, Any>>(owner to env), seen)

        bus.unbind(owner)
        ElementBinder.dispatcherFor(owner).post(env)
        assertEquals(1, seen.size)
    }
}
