/*
 * Draws borders, outlines, rounded rects and scissors on drawing contexts and compares the
 * resulting vertices or GL state. The hidden GLFW window made once before all tests gives the GL
 * queries a current context.
 */
package hud.outline

import app.client.chat.Insets
import app.ui.scissor.*
import net.minecraft.*
import org.junit.jupiter.api.*
import org.junit.jupiter.api.Assertions.*
import org.lwjgl.BufferUtils
import org.lwjgl.glfw.GLFW.*
import org.lwjgl.opengl.GL
import org.lwjgl.opengl.GL11.*

class DrawingTest {
    companion object {
        @JvmStatic @BeforeAll fun gl() {
            check(glfwInit())
            glfwWindowHint(GLFW_VISIBLE, GLFW_FALSE)
            glfwMakeContextCurrent(glfwCreateWindow(64, 64, "", 0, 0))
            GL.createCapabilities()
        }
    }

    private fun drawn(c: class_332) = c.field_44658.method_23500(class_1921.method_51784()).vertices
    private fun quad(a: Float, b: Float, x: Float, y: Float, z: Float, c: Int) =
        listOf(a to b, a to y, x to y, x to b).map { class_4588.Vertex(it.first, it.second, z, c) }

    @Test
    fun `border quads per side, depth and colour`() {
        val c = class_332().apply { drawBorder(0.0, 0.0, 10.0, 20.0, 3.0, 2.0, 13, 7) }
        // Expected top, left and right strips 2 thick at depth 3 and colour 7, the right one from
        // 10 − 2 = 8; no bottom strip is drawn for these arguments.
        assertEquals(quad(0f, 0f, 10f, 2f, 3f, 7) + quad(0f, 0f, 2f, 20f, 3f, 7) + quad(8f, 0f, 10f, 20f, 3f, 7), drawn(c))
    }

    @Test
    fun `outline element draws its border`() {
        val e = OutlineElement(2).apply { setSize(Insets.of(30.0, 10.0)); outlineWidth = 3.0 }
        // One strip along the bottom: from 10 − 3 = 7 to 10 over the full width 30, at depth 0 and
        // colour −1.
        assertEquals(quad(0f, 7f, 30f, 10f, 0f, -1), drawn(class_332().also { e.render(it, 0f) }))
    }

    @Test
    fun `outline effect runs only for a width above 1`() {
        val client = class_310().also { class_310.setInstance(it) }
        val effect = class_279().also { client.method_62887().effects[EMPTY_ID] = it }
        class_332().drawOutline(1f)
        assertTrue(effect.passes.isEmpty())
        class_332().drawOutline(3f)
        // Width 1 leaves the effect untouched; width 3 sets its single uniform to 3, runs one pass
        // and records one write flag, false.
        assertEquals(listOf(3f, 1, listOf(false)), listOf(effect.uniforms.values.single(), effect.passes.size, client.method_1522().writes))
    }

    @Test
    fun `rounded rect fill, fading rim, clamped radius, translated pose`() {
        val consumers = class_310().also { class_310.setInstance(it) }.method_22940().method_23000()
        val c = class_332().apply { method_51448().method_46416(5f, 7f, 0f) }
        c.drawRoundedRect(8f, 8f, 40f, 20f, softness = 4f, offsetX = 2f, color = 0xFFFF0000.toInt())
        val (fill, rim) = consumers.drawn.partition { it.color == 0xFFFF0000.toInt() }
        val bounds = { v: List<class_4588.Vertex> -> listOf(v.minOf { it.x }, v.minOf { it.y }, v.maxOf { it.x }, v.maxOf { it.y }).map(Math::round) }
        // Fill: x = 8 + 2 offset + 5 translation = 15 to 55, y = 8 + 7 = 15 to 35; the rim reaches
        // 4, the softness, beyond each side with alpha 0.
        assertEquals(listOf(15, 15, 55, 35), bounds(fill))
        assertEquals(listOf(11, 11, 59, 39), bounds(rim))
        assertTrue(rim.all { it.color == 0x00FF0000 } && consumers.buffers.isEmpty())
        assertEquals(0, consumers.drawn.size % 4)
    }

    @Test
    fun `scissor pixels, pop and reapply`() {
        class_310.setInstance(class_310().apply { window = class_1041().apply { scaleFactor = 2.0; framebufferHeight = 100 } })
        val box = { BufferUtils.createIntBuffer(16).also { glGetIntegerv(GL_SCISSOR_BOX, it) }.let { b -> List(4) { b[it] } } }
        val c = class_332()
        applyScissor(c, 10.0, 5.0, 20.0, -10.0)
        // Scale 2 and a 100-pixel framebuffer: x = 20, width 40, y counted from the bottom as 100
        // − (5 − 10)·2 = 110, and the negative height clamped to 0.
        assertEquals(listOf(20, 110, 40, 0), box())
        assertFalse(applyLastScissor(c))
        popIfPresent(c)
        assertTrue(glIsEnabled(GL_SCISSOR_TEST))
        c.field_44659.field_43099.push(class_8030(10.0, 5.0, 20.0, 10.0))
        withScissor(c) { assertFalse(glIsEnabled(GL_SCISSOR_TEST)) }
        assertTrue(glIsEnabled(GL_SCISSOR_TEST) && applyLastScissor(c))
        assertEquals(listOf(20, 70, 40, 20), box())
    }
}
