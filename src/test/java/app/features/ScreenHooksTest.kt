package app.features

import app.client.chat.Insets
import app.events.ResizeEvent
import app.events.ScreenBase
import app.events.screen.ScreenEventHooks
import app.handlers.StateOwner
import app.hud.HudHost
import app.mapper.MapEvent
import app.state.ClientState
import app.state.PropertyEntry
import app.ui.scissor.ScreenContext
import app.ui.scissor.StateRegistry
import bus.EventBus
import internal.support.AllowTypeCharEvent
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.rendering.v1.HudLayerRegistrationCallback
import net.fabricmc.fabric.api.client.rendering.v1.IdentifiedLayer
import net.fabricmc.fabric.api.client.rendering.v1.LayeredDrawerWrapper
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents
import net.fabricmc.fabric.api.event.EventFactory
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ScreenHooksTest {
    private class Screen : class_437, ScreenEventHooks {
        private var ctx: ScreenContext? = null
        private val chars = EventFactory.createArrayBacked(AllowTypeCharEvent::class.java) { ls ->
            AllowTypeCharEvent { s, m, c -> ls.all { it.allowTypeChar(s, m, c) } }
        }
        override fun getResizeEvent() = null
        override fun getAllowTypeCharEvent() = chars
        override fun setContext(context: ScreenContext?) { ctx = context }
        override fun getContext() = ctx
    }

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
    fun `initialize wires the HUD layer, tick, screen input and resizing to the mod's UI`() {
        val window = class_1041().apply { scaledWidth = 320; scaledHeight = 180 }
        val client = class_310().apply { this.window = window; mouse = class_312() }
        class_310.setInstance(client)
        val logged = mutableListOf<LogRecord>()
        Logger.getLogger("").addHandler(object : Handler() {
            override fun publish(r: LogRecord) { logged += r }
            override fun flush() {}
            override fun close() {}
        })
        val ui = Ui().also { ScreenHooks.register(it) }
        ScreenHooks.initialize(object : HudHost {})

        val layer = LayeredDrawerWrapper().also { HudLayerRegistrationCallback.EVENT.invoker().register(it) }.layers.single()
        assertEquals(IdentifiedLayer.MISC_OVERLAYS, layer.after())
        layer.layer().render(class_332(), class_9779().apply { tickDelta = 0.25f })
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(client)
        assertEquals(listOf(0.25f, "tick"), ui.seen)

        EventBus.post(ResizeEvent())
        assertEquals(Insets.of(320.0, 180.0), ui.screen.current())
        window.scaledWidth = 100
        EventBus.post(MapEvent())
        assertEquals(100.0, ui.screen.current().width())

        val screen = Screen()
        ScreenEvents.AFTER_INIT.invoker().afterInit(client, screen, 320, 180)
        val click = { ScreenMouseEvents.allowMouseClick(screen).invoker().allowMouseClick(screen, 0.0, 0.0, 0) }
        val key = { ScreenKeyboardEvents.allowKeyPress(screen).invoker().allowKeyPress(screen, 65, 0, 0) }
        val char = { screen.allowTypeCharEvent.invoker().allowTypeChar(screen, 0, 'a') }
        ui.seen.clear()
        ui.take = true
        assertEquals(listOf(true, true, true), listOf(click(), key(), char()))
        assertTrue(ui.seen.isEmpty())
        screen.context = object : ScreenContext {}
        assertEquals(listOf(false, false, false), listOf(click(), key(), char()))
        ui.take = false
        assertEquals(listOf(true, true, true), listOf(click(), key(), char()))
        assertEquals(listOf<Any>("click", 65, 'a', "click", 65, 'a'), ui.seen)
        ui.take = null
        assertTrue(click())
        assertEquals("broken", logged.single().thrown.message)
        ScreenHooks.unregister(ui)
    }

    @Test
    fun `watched properties are watched once, mark their owner and are ticked until unwatched`() {
        val owner = object : StateOwner {
            var marked = false
            override fun setDirty(value: Boolean) { marked = value }
        }
        val entry = PropertyEntry("", owner, 1)
        val watcher = StateRegistry.watch(entry)
        assertSame(watcher, StateRegistry.watch(entry))
        assertTrue(owner.marked)
        owner.marked = false
        entry.setValue(2)
        ScreenHooks.tickScreens()
        assertTrue(owner.marked)
        StateRegistry.unwatch(entry)
        assertFalse(owner.marked)
        entry.setValue(3)
        ScreenHooks.tickScreens()
        assertFalse(owner.marked)
        StateRegistry.unwatch(entry)
    }

    @Test
    fun `runState finds the client's state and isClientActive compares its label`() {
        class_310.setInstance(class_310().apply { world = class_638() })
        StateRegistry.runState()
        assertEquals("world", ClientState.current()?.label())
        assertFalse(StateRegistry.isClientActive())
        ClientState.current = ClientState("")
        assertTrue(StateRegistry.isClientActive())
    }
}
