package mixin.client

import app.events.screen.ScreenEventHooks
import app.ui.scissor.ScreenContext
import net.minecraft.class_310
import net.minecraft.class_437
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ScreenMixinTest {
    @Test
    fun `init creates the screen events that type-char and resize run through`() {
        val screen = object : ScreenMixin(), class_437 {}
        val client = class_310()
        screen.call("beforeInitScreen", client, 1, 1, ci())
        val hooks = ScreenEventHooks.forScreen(screen)
        assertTrue(hooks.allowTypeCharEvent.invoker().allowTypeChar(screen, 0, 'a'))

        val seen = mutableListOf<Any>()
        hooks.allowTypeCharEvent.register { _, _, ch -> seen += ch; true }
        hooks.allowTypeCharEvent.register { _, _, _ -> false }
        hooks.allowTypeCharEvent.register { _, _, _ -> seen += "late"; true }
        assertFalse(hooks.allowTypeCharEvent.invoker().allowTypeChar(screen, 0, 'b'))

        for (name in listOf("first", "second")) hooks.resizeEvent.register { c, w, h -> seen.add(listOf(name, c, w, h)) }
        screen.call("resize", client, 320, 240, ci())
        assertEquals(listOf('b', listOf("first", client, 320, 240), listOf("second", client, 320, 240)), seen)

        val context = object : ScreenContext {}
        hooks.context = context
        assertSame(context, hooks.context)
    }
}
