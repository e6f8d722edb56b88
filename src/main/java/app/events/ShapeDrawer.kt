package app.events

import app.hud.ClientAccess
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import net.minecraft.class_1921
import net.minecraft.class_4587

/**
 * Draws rounded rectangles at once through the client's buffered vertex consumers: the shape filled
 * in its colour, then a rim [softness] wide that fades out around it, each as quads through the
 * matrices' top entry. The radius is at most half the shorter side; the offset moves the shape.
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
        val edge = { d: Float -> outline.map { (cx, cy, dir) -> Pair(cx + d * dir.first, cy + d * dir.second) } }
        val inner = edge(r)
        val outer = edge(r + softness)
        val clear = color and 0x00FFFFFF

        val consumers = ClientAccess.minecraftClient().method_22940().method_23000()
        val entry = matrices.method_23760()
        val buffer = consumers.method_23500(class_1921.method_51784())
        val vertex = { p: Pair<Float, Float>, c: Int -> buffer.method_56824(entry, p.first, p.second, 0f).method_39415(c) }
        // The fill as fan triangles from the centre, each a quad with its last corner twice.
        val centre = Pair((left + right) / 2f, (top + bottom) / 2f)
        inner.zipWithNext { a, b -> vertex(centre, color); vertex(a, color); vertex(b, color); vertex(b, color) }
        if (softness > 0f) {
            for (i in 0 until inner.size - 1) {
                vertex(inner[i], color); vertex(outer[i], clear); vertex(outer[i + 1], clear); vertex(inner[i + 1], color)
            }
        }
        consumers.method_22993()
    }
}
