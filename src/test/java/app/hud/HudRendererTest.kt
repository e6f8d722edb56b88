/*
 * Tests HudRenderer.draw: lines go one below another at a fixed x, and after the size shrinks to
 * 40 they move to x -35 with the shadow flag set, while repeated draws keep exactly one spec and
 * one handle attached to the private widget.
 */
package app.hud

import app.blockentity.ElementSpec
import app.blockentity.HudWidget
import app.client.chat.Insets
import app.features.ElementHandle
import app.features.ScreenHooks
import app.ui.scissor.TextOptions
import net.minecraft.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class HudRendererTest {
    @Test
    fun `draw writes the lines beside the widget or mirrored, keeping one layout and one text options`() {
        class_310.setInstance(class_310().apply { field_1772 = class_327() })
        ScreenHooks.setSize(Insets.of(1000.0))
        // Reads the private widget field by reflection so its attachments can be counted.
        val widget = HudRenderer::class.java.getDeclaredField("widget").apply { isAccessible = true }.get(HudRenderer) as HudWidget
        val text = { s: String, x: Int, y: Int, shadow: Boolean -> class_332.Text(s, x, y, 0xC0000000.toInt(), shadow) }
        val beside = class_332().also { HudRenderer.draw(it, 0f, "abc", "abcdef") }
        assertEquals(listOf(text("abc", 11, 6, false), text("abcdef", 11, 15, false)), beside.texts)
        // Five hundred draws, with text alternating between one and two characters, must not add
        // further layouts or text options.
        repeat(500) { HudRenderer.draw(class_332(), 0f, "x".repeat(it % 2 + 1)) }
        assertEquals(listOf(1, 1), listOf(widget.attached.count { it is ElementSpec }, widget.attached.count { it is ElementHandle }))
        ScreenHooks.setSize(Insets.of(40.0))
        widget.setFlags(TextOptions.create(shadow = true, wrap = true))
        val mirrored = class_332().also { HudRenderer.draw(it, 0f, "ab", "cd") }
        assertEquals(listOf(text("ab", -35, 6, true), text("cd", -35, 15, true)), mirrored.texts)
    }
}
