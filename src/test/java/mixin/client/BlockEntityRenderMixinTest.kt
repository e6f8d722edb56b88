package mixin.client

import app.blockentity.ElementSpec
import color.BlockStateResult
import hud.outline.*
import net.minecraft.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.lwjgl.glfw.GLFW.*
import org.lwjgl.opengl.GL
import org.lwjgl.opengl.GL11.*

class BlockEntityRenderMixinTest {
    @Test
    fun `only a highlight whose condition holds renders, blended, and blend and depth come back`() {
        // A current GL context, as the game's render thread has: a hidden GLFW window (under Xvfb).
        glfwInit()
        glfwWindowHint(GLFW_VISIBLE, GLFW_FALSE)
        glfwMakeContextCurrent(glfwCreateWindow(16, 16, "", 0, 0))
        GL.createCapabilities()
        val seen = mutableListOf<Any>()
        fun lit(condition: Boolean) = HighlightedBlockEntity(object :
            ConditionalRenderer(ElementSpec(0.0, 0.0, 0.0, listOf()), BlockStateResult(0), { condition }) {
            override fun render(matrices: class_4587, consumers: class_4597) {
                seen += glIsEnabled(GL_BLEND)
                glDepthFunc(GL_ALWAYS); glDisable(GL_DEPTH_TEST); glEnable(GL_BLEND)
            }
        })
        glDisable(GL_BLEND); glEnable(GL_DEPTH_TEST); glDepthFunc(GL_LESS)
        for (entity in listOf(class_2586(), HighlightedBlockEntity(null), lit(false), lit(true)))
            object : BlockEntityRenderMixin() {}.call("postRenderEntity", entity, 0f, class_4587(), class_4597(), ci())
        seen.addAll(listOf(glIsEnabled(GL_BLEND), glIsEnabled(GL_DEPTH_TEST), glGetInteger(GL_DEPTH_FUNC)))
        assertEquals(listOf(true, false, true, GL_LESS), seen)
        glfwTerminate()
    }
}
