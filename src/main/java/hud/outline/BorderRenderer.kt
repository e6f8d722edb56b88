/*
 * Extension functions on class_332 for HUD drawing: drawBorder splits a frame into up to four
 * strips and hands each to drawQuad, which forwards to QuadRenderer; drawRoundedRect forwards its
 * shape to ShapeDrawer; drawOutline configures a post effect and runs it through a frame graph on
 * the client's render target.
 */
@file:JvmName("BorderRenderer")

package hud.outline

import app.events.ShapeDrawer
import app.hud.ClientAccess
import app.hud.SideFlags
import app.render.QuadRenderer
import net.minecraft.class_1921
import net.minecraft.class_279
import net.minecraft.class_2960
import net.minecraft.class_332
import net.minecraft.class_9909
import net.minecraft.class_9922
import net.minecraft.class_9960

@JvmField
val EMPTY_ID: class_2960 = class_2960.method_60656("")

/**
 * Sides are flag-tested separately, so any subset can be drawn; with x=10, y=20, width=100,
 * height=50, thickness=2, top covers y 20..22 and bottom 68..70, while left and right span the
 * full height and overlap the corners.
 */
fun class_332.drawBorder(
        x: Double,
        y: Double,
        width: Double,
        height: Double,
        z: Double = 0.0,
        thickness: Double,
        sides: Int = SideFlags.fromMask(15),
        color: Int
) {
    if (SideFlags.hasTop(sides)) {
        drawQuad(x, y, x + width, y + thickness, z, color)
    }
    if (SideFlags.hasBottom(sides)) {
        drawQuad(x, y + height - thickness, x + width, y + height, z, color)
    }
    if (SideFlags.hasLeft(sides)) {
        drawQuad(x, y, x + thickness, y + height, z, color)
    }
    if (SideFlags.hasRight(sides)) {
        drawQuad(x + width - thickness, y, x + width, y + height, z, color)
    }
}

fun class_332.drawOutline(width: Float = 5f) {
    // Widths of 1 or less draw nothing; a null effect also skips the pass.
    if (width > 1f) {
        method_51452()

        val minecraft = ClientAccess.minecraftClient()
        val effect = minecraft.method_62887().method_62941(EMPTY_ID, class_9960.field_53902)

        if (effect != null) {
            // The width is set on the effect before the pass is built, so it applies to this draw.
            effect.method_57799(xorString("", 1594820074 - 1737204041), width)

            val target = minecraft.method_1522()
            val frameGraphs = class_9909()
            val pass =
                    class_279.class_9961.method_62241(
                            class_279.field_53104,
                            frameGraphs.method_61914(
                                    xorString("", 0xadc62a70.toInt() xor 0x5a454ed1),
                                    target
                            )
                    )

            // The effect is added to frameGraphs before method_61909 is called on the graph, so
            // this order must stay.
            effect.method_62234(frameGraphs, target.field_1482, target.field_1481, pass)
            frameGraphs.method_61909(minecraft.field_1773.field_53066 as class_9922)
            target.method_1235(false)
        }
    }
}

fun class_332.drawRoundedRect(
        x: Float,
        y: Float,
        width: Float,
        height: Float,
        radius: Float = 1000f,
        softness: Float = 5f,
        offsetX: Float = 0f,
        offsetY: Float = 0f,
        color: Int = -1
) {
    method_51452()
    ShapeDrawer.draw(
            method_51448(),
            x,
            y,
            width,
            height,
            radius,
            softness,
            offsetX,
            offsetY,
            color
    )
}

fun class_332.drawQuad(
        x1: Double,
        y1: Double,
        x2: Double,
        y2: Double,
        z: Double = 0.0,
        color: Int
) {
    // Coordinates, depth and colour pass unchanged to QuadRenderer.
    QuadRenderer
            .render(
                    method_51448(),
                    field_44658,
                    class_1921.method_51784(),
                    x1,
                    y1,
                    x2,
                    y2,
                    z,
                    color
            )
}

// Decodes a literal whose characters were XOR-ed with the key plus their index.
private fun xorString(input: String, key: Int): String {
    val chars = input.toCharArray()
    for (i in chars.indices) {
        // key + i wraps on Int overflow, and toChar keeps only the low 16 bits.
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}
