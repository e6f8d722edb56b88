package app.render

import net.minecraft.class_1921
import net.minecraft.class_4587
import net.minecraft.class_4597

/** Writes filled quads into a render layer's buffer. */
object QuadRenderer {
    /** Writes the quad from ([x1], [y1]) to ([x2], [y2]) at depth [z] in the ARGB [color]. */
    fun render(
        matrices: class_4587,
        consumers: class_4597,
        layer: class_1921,
        x1: Double,
        y1: Double,
        x2: Double,
        y2: Double,
        z: Double,
        color: Int,
    ) {
        val entry = matrices.method_23760()
        val buffer = consumers.method_23500(layer)
        buffer.method_56824(entry, x1.toFloat(), y1.toFloat(), z.toFloat()).method_39415(color)
        buffer.method_56824(entry, x1.toFloat(), y2.toFloat(), z.toFloat()).method_39415(color)
        buffer.method_56824(entry, x2.toFloat(), y2.toFloat(), z.toFloat()).method_39415(color)
        buffer.method_56824(entry, x2.toFloat(), y1.toFloat(), z.toFloat()).method_39415(color)
    }
}
