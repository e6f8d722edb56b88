package app.hud

import app.blockentity.ElementSpec
import app.blockentity.HudWidget
import app.client.chat.Insets
import app.features.ScreenHooks
import net.minecraft.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class HudRendererTest {
    @Test
    fun `draw lays out, rebuilds on change, mirrors past the screen`() {
        class_310.setInstance(class_310().apply { field_1772 = class_327() })
        ScreenHooks.setSize(Insets.of(1000.0))
        val widget = HudRenderer::class.java.getDeclaredField("widget").apply { isAccessible = true }.get(HudRenderer) as HudWidget
        val layouts = { widget.attached.filterIsInstance<ElementSpec>() }
        val c = class_332()
        HudRenderer.draw(c, 0f, "abc", "abcdef")
        HudRenderer.draw(c, 0f, "fedcba", "x")
        assertEquals(listOf(Insets.create(60.0, 42.0)), layouts())
        assertEquals(5.0, widget.spec.width)
        HudRenderer.draw(c, 0f, "a".repeat(200))
        assertEquals(2, layouts().size)
        assertEquals(-5.0, widget.spec.width)
    }
}
