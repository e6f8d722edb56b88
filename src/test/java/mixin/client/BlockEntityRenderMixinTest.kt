package mixin.client

import app.blockentity.ElementSpec
import color.BlockStateResult
import hud.outline.ConditionalRenderer
import hud.outline.HighlightedBlockEntity
import net.minecraft.class_2586
import net.minecraft.class_4587
import net.minecraft.class_4597
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.lwjgl.glfw.GLFW.*
import org.lwjgl.opengl.GL
import org.lwjgl.opengl.GL11.*

/** Runs under a current GL context, as the game's render thread has: a hidden GLFW window (Xvfb). */
class BlockEntityRenderMixinTest {
    companion object {
        private var window = 0L

        @JvmStatic @BeforeAll
        fun context() {
            assertTrue(glfwInit())
            glfwWindowHint(GLFW_VISIBLE, GLFW_FALSE)
            window = glfwCreateWindow(16, 16, "", 0, 0)
            glfwMakeContextCurrent(window)
            GL.createCapabilities()
        }

        @JvmStatic @AfterAll
        fun release() {
            glfwDestroyWindow(window)
            glfwTerminate()
        }
    }

    private val blendDuringRender = mutableListOf<Boolean>()

    private fun render(entity: class_2586) =
        object : BlockEntityRenderMixin() {}.call("postRenderEntity", entity, 0f, class_4587(), class_4597(), ci())

    private fun highlight(condition: Boolean) =
        object : ConditionalRenderer(ElementSpec(0.0, 0.0, 0.0, listOf()), BlockStateResult(0), { condition }) {
            override fun render(matrices: class_4587, consumers: class_4597) {
                blendDuringRender += glIsEnabled(GL_BLEND)
                glDepthFunc(GL_ALWAYS)
                glDisable(GL_DEPTH_TEST)
                glEnable(GL_BLEND)
            }
        }

    @Test
    fun `a highlight whose condition holds renders blended and the earlier state comes back`() {
        glDisable(GL_BLEND)
        glEnable(GL_DEPTH_TEST)
        glDepthFunc(GL_LESS)
        render(HighlightedBlockEntity(highlight(true)))
        assertEquals(listOf(true), blendDuringRender)
        assertEquals(listOf(false, true, GL_LESS), listOf(glIsEnabled(GL_BLEND), glIsEnabled(GL_DEPTH_TEST), glGetInteger(GL_DEPTH_FUNC)))
    }

    @Test
    fun `no highlight or a false condition draws nothing`() {
        render(HighlightedBlockEntity(null))
        render(HighlightedBlockEntity(highlight(false)))
        render(class_2586())
        assertEquals(listOf<Boolean>(), blendDuringRender)
    }
}
