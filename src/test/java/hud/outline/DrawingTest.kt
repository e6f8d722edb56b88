package hud.outline

import app.client.chat.Insets
import app.ui.scissor.applyLastScissor
import app.ui.scissor.applyScissor
import app.ui.scissor.popIfPresent
import app.ui.scissor.withScissor
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.lwjgl.BufferUtils
import org.lwjgl.glfw.GLFW.*
import org.lwjgl.opengl.GL
import org.lwjgl.opengl.GL11.*

class DrawingTest {
    companion object {
        @JvmStatic
        @BeforeAll
        fun gl() {
            check(glfwInit())
            glfwWindowHint(GLFW_VISIBLE, GLFW_FALSE)
            glfwMakeContextCurrent(glfwCreateWindow(64, 64, "", 0, 0))
            GL.createCapabilities()
        }
    }

    private fun drawn(c: class_332) = c.field_44658.method_23500(class_1921.method_51784()).vertices
    private fun quad(x1: Float, y1: Float, x2: Float, y2: Float, z: Float, c: Int) =
        listOf(x1 to y1, x1 to y2, x2 to y2, x2 to y1).map { class_4588.Vertex(it.first, it.second, z, c) }

    @Test
    fun `border draws one quad per side in the mask at its depth and colour`() {
        val c = class_332()
        c.drawBorder(0.0, 0.0, 10.0, 20.0, 3.0, 2.0, 1 or 8, 7)
        assertEquals(quad(0f, 0f, 10f, 2f, 3f, 7) + quad(8f, 0f, 10f, 20f, 3f, 7), drawn(c))
    }

    @Test
    fun `outline element draws its border after itself on the sides its border size names`() {
        val e = OutlineElement(2).apply { setSize(Insets.of(30.0, 10.0)); outlineWidth = 3.0 }
        val c = class_332()
        e.render(c, 0f)
        assertEquals(quad(0f, 7f, 30f, 10f, 0f, -1), drawn(c))
    }

    @Test
    fun `outline effect runs only for a width above 1`() {
        val client = class_310().also { class_310.setInstance(it) }
        val effect = class_279().also { client.method_62887().effects[EMPTY_ID] = it }
        class_332().drawOutline(1f)
        assertTrue(effect.passes.isEmpty())
        class_332().drawOutline(3f)
        assertEquals(3f, effect.uniforms.values.single())
        assertEquals(1, effect.passes.size)
        assertEquals(listOf(false), client.method_1522().writes)
    }

    @Test
    fun `rounded rect is drawn with its radius, offset and colour`() {
        glDisable(GL_SCISSOR_TEST)
        glMatrixMode(GL_PROJECTION)
        glLoadIdentity()
        glOrtho(0.0, 64.0, 64.0, 0.0, -1.0, 1.0)
        glClear(GL_COLOR_BUFFER_BIT)
        class_332().drawRoundedRect(8f, 8f, 40f, 40f, radius = 12f, softness = 0f, offsetX = 4f, color = 0xFFFF0000.toInt())
        val px = { x: Int, y: Int -> BufferUtils.createByteBuffer(4).also { glReadPixels(x, 63 - y, 1, 1, GL_RGBA, GL_UNSIGNED_BYTE, it) }.getInt(0) }
        assertEquals(0xFF0000FF.toInt(), px(32, 28))
        assertEquals(0, px(13, 9) and 0xFFFFFF)
        assertEquals(0, px(10, 28) and 0xFFFFFF)
    }

    @Test
    fun `scissors map to window pixels and come back after an unscissored block`() {
        class_310.setInstance(class_310().apply { window = class_1041().apply { scaleFactor = 2.0; framebufferHeight = 100 } })
        val box = { BufferUtils.createIntBuffer(16).also { glGetIntegerv(GL_SCISSOR_BOX, it) }.let { b -> List(4) { b[it] } } }
        val c = class_332()
        applyScissor(c, 10.0, 5.0, 20.0, -10.0)
        assertEquals(listOf(20, 110, 40, 0), box())
        assertFalse(applyLastScissor(c))
        popIfPresent(c)
        assertTrue(glIsEnabled(GL_SCISSOR_TEST))
        c.field_44659.field_43099.push(class_8030(10.0, 5.0, 20.0, 10.0))
        withScissor(c) { assertFalse(glIsEnabled(GL_SCISSOR_TEST)) }
        assertTrue(glIsEnabled(GL_SCISSOR_TEST))
        assertEquals(listOf(20, 70, 40, 20), box())
    }
}
