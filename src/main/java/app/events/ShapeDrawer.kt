package app.events

import com.mojang.blaze3d.systems.RenderSystem
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import net.minecraft.class_4587
import org.lwjgl.opengl.GL11

/**
 * Draws rounded rectangles at once: the shape filled in its colour, then a rim [softness] wide
 * that fades out around it. The radius is at most half the shorter side; the offset moves the shape.
 */
object ShapeDrawer {
    private const val SEGMENTS = 8

    fun draw(
        matrices: class_4587,
        x: Float,
        y: Float,
        width: Float,
        height: Float,
        radius: Float,
        softness: Float,
        offsetX: Float,
        offsetY: Float,
        color: Int,
    ) {
        val r = radius.coerceIn(0f, min(width, height) / 2f)
        val left = x + offsetX + r
        val top = y + offsetY + r
        val right = x + offsetX + width - r
        val bottom = y + offsetY + height - r
        // The corner centres clockwise from the top left, each with the angle its arc starts at.
        val corners = listOf(Triple(left, top, PI), Triple(right, top, 1.5 * PI), Triple(right, bottom, 0.0), Triple(left, bottom, 0.5 * PI))
        val outline = corners.flatMap { (cx, cy, start) ->
            (0..SEGMENTS).map { i ->
                val angle = start + 0.5 * PI * i / SEGMENTS
                Triple(cx, cy, Pair(cos(angle).toFloat(), sin(angle).toFloat()))
            }
        }.let { it + it.first() }
        val red = (color shr 16 and 255) / 255f
        val green = (color shr 8 and 255) / 255f
        val blue = (color and 255) / 255f
        val alpha = (color ushr 24) / 255f

        RenderSystem.enableBlend()
        RenderSystem.defaultBlendFunc()
        GL11.glBegin(GL11.GL_TRIANGLE_FAN)
        GL11.glColor4f(red, green, blue, alpha)
        GL11.glVertex2f((left + right) / 2f, (top + bottom) / 2f)
        outline.forEach { (cx, cy, dir) -> GL11.glVertex2f(cx + r * dir.first, cy + r * dir.second) }
        GL11.glEnd()
        if (softness > 0f) {
            GL11.glBegin(GL11.GL_TRIANGLE_STRIP)
            outline.forEach { (cx, cy, dir) ->
                GL11.glColor4f(red, green, blue, alpha)
                GL11.glVertex2f(cx + r * dir.first, cy + r * dir.second)
                GL11.glColor4f(red, green, blue, 0f)
                GL11.glVertex2f(cx + (r + softness) * dir.first, cy + (r + softness) * dir.second)
            }
            GL11.glEnd()
        }
        RenderSystem.disableBlend()
    }
}
