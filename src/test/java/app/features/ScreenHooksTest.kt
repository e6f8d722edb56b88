/*
 * Tests how ScreenHooks wires a registered ScreenBase to Fabric's HUD layer, the client tick,
 * screen init and resize, MapEvent and the input callbacks, then StateRegistry's watching of
 * entries and its client-activity check.
 */
package app.features

import app.client.chat.Insets
import app.events.*
import app.handlers.StateOwner
import app.hud.HudHost
import app.mapper.MapEvent
import app.state.*
import app.ui.scissor.*
import bus.EventBus
import mixin.client.ScreenMixin
import java.util.logging.*
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.rendering.v1.*
import net.fabricmc.fabric.api.client.screen.v1.*
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo
import org.junit.jupiter.api.Test

class ScreenHooksTest {
    /**
     * Records everything that reaches it; take sets the input result, and when take is null the UI
     * records the event and then throws "broken".
     */
    private class Ui : ScreenBase() {
        var take: Boolean? = false
        val seen = mutableListOf<Any>()
        private fun take(e: Any) = seen.add(e).let { take ?: error("broken") }
        override fun tickScreens() { seen += "tick" }
        override fun renderHud(context: class_332, delta: Float) { seen += delta }
        override fun mouseClicked(mouse: class_312, button: Int) = take("click")
        override fun keyPressed(keyCode: Int) = take(keyCode)
        override fun charTyped(chr: Char, modifiers: Int) = take(chr)
    }

    @Test
    fun `initialize wires layer, tick, input and size to the UI`() {
        val w = class_1041().apply { scaledWidth = 320; scaledHeight = 180 }
        val client = class_310().apply { window = w; field_1729 = class_312() }.also { class_310.setInstance(it) }
        val logged = mutableListOf<LogRecord>()
        // A root-logger handler captures the records, so the test can see the error logged when
        // the UI throws.
        Logger.getLogger("").addHandler(object : Handler() { override fun publish(r: LogRecord) { logged += r }; override fun flush() {}; override fun close() {} })
        val ui = Ui().also { ScreenHooks.register(it) }
        ScreenHooks.initialize(object : HudHost {})
        val l = LayeredDrawerWrapper().also { HudLayerRegistrationCallback.EVENT.invoker().register(it) }.layers.single()
        assertEquals(IdentifiedLayer.MISC_OVERLAYS, l.after())
        // Rendering the layer passes its tick delta to renderHud, and the start tick calls
        // tickScreens, in that order.
        l.layer().render(class_332(), class_9779().apply { tickDelta = 0.25f })
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(client)
        assertEquals(listOf(0.25f, "tick"), ui.seen)
        val screen = object : ScreenMixin(), class_437 {}
        // Calls the private mixin hook by name through reflection, passing a null CallbackInfo.
        val handler = { name: String -> ScreenMixin::class.java.getDeclaredMethod(name, class_310::class.java, Int::class.java, Int::class.java, CallbackInfo::class.java)
            .apply { isAccessible = true }.invoke(screen, client, 0, 0, null) }
        handler("beforeInitScreen")
        ScreenEvents.AFTER_INIT.invoker().afterInit(client, screen, 0, 0)
        // After init the UI's size is the window's scaled size, 320 by 180; a resize and a
        // MapEvent each pick up the new scaled width.
        assertEquals(Insets.of(320.0, 180.0), ui.screen.current())
        w.scaledWidth = 200
        handler("resize")
        assertEquals(200.0, ui.screen.current().width())
        w.scaledWidth = 100
        EventBus.post(MapEvent())
        assertEquals(100.0, ui.screen.current().width())
        val click = { ScreenMouseEvents.allowMouseClick(screen).invoker().allowMouseClick(screen, 0.0, 0.0, 0) }
        val all = { listOf(click(), ScreenKeyboardEvents.allowKeyPress(screen).invoker().allowKeyPress(screen, 65, 0, 0), screen.allowTypeCharEvent.invoker().allowTypeChar(screen, 0, 'a')) }
        ui.seen.clear()
        ui.take = true
        // Without a screen context all three inputs pass and the UI is not asked. Once a context
        // is set, each result is the opposite of take, so only those two rounds are recorded,
        // which gives six entries.
        assertEquals(listOf(true, true, true), all())
        screen.context = object : ScreenContext {}
        assertEquals(listOf(false, false, false), all())
        ui.take = false
        assertEquals(listOf(true, true, true), all())
        assertEquals(listOf<Any>("click", 65, 'a', "click", 65, 'a'), ui.seen)
        ui.take = null
        // When the UI throws, the click still passes and the error is logged once.
        assertTrue(click())
        assertEquals("broken", logged.single().thrown.message)
    }

    @Test
    fun `watch, unwatch, runState, isClientActive`() {
        val owner = object : StateOwner { var marked = false; override fun setDirty(value: Boolean) { marked = value } }
        val entry = PropertyEntry("", owner, 1)
        assertSame(StateRegistry.watch(entry), StateRegistry.watch(entry))
        // marks returns the owner's flag as it stood, then clears the flag, sets the entry to v
        // and ticks, so each result shows the state left by the step before.
        val marks = { v: Int -> owner.marked.also { owner.marked = false; entry.setValue(v); ScreenHooks.tickScreens() } }
        assertEquals(listOf(true, true), listOf(marks(2), marks(3)))
        StateRegistry.unwatch(entry)
        StateRegistry.unwatch(entry)
        assertEquals(listOf(false, false), listOf(marks(4), owner.marked))
        val client = class_310().apply { field_1687 = class_638() }.also { class_310.setInstance(it) }
        // runState records whether field_1687 is set, and isClientActive reports that record.
        StateRegistry.runState()
        assertTrue(StateRegistry.isClientActive())
        client.field_1687 = null
        StateRegistry.runState()
        assertFalse(StateRegistry.isClientActive())
    }
}
