package app.ui.scissor

import app.blockentity.ElementSpec
import app.hud.ClientAccess
import app.mapper.ScissorRequest
import com.mojang.blaze3d.systems.RenderSystem
import kotlin.math.max
import net.minecraft.class_332

/**
 * Returns whether there are scissors on the context stack.
 *
 * @param context the context to check.
 */
public fun hasScissors(context: class_332): Boolean {
    return !context.field_44659.field_43099.isEmpty()
}

/**
 * Flushes the context and disables the scissor.
 *
 * @param context the context to flush.
 */
public fun popScissor(context: class_332) {
    context.method_51452()
    RenderSystem.disableScissor()
}

/**
 * Applies a scissor with the given dimensions.
 *
 * @param context the context to apply to.
 * @param x the x position.
 * @param y the y position.
 * @param width the width.
 * @param height the height.
 */
public fun applyScissor(context: class_332, x: Double, y: Double, width: Double, height: Double) {
    context.method_51452()
    val window = ClientAccess.window() ?: return
    val scale = window.method_4495().toDouble()
    // The scissor origin is the bottom left corner of the window
    RenderSystem.enableScissor(
        (x * scale).toInt(),
        (window.method_4506().toDouble() - (y + height) * scale).toInt(),
        max((width * scale).toInt(), 0),
        max((height * scale).toInt(), 0),
    )
}

/**
 * Creates a new scissor request.
 *
 * @param x the x field.
 * @param y the y field.
 * @param width the width field.
 * @param height the height field.
 * @param registerScissor the register scissor.
 */
public fun scissorRequest(
    x: ElementSpec? = null,
    y: ElementSpec? = null,
    width: Boolean = true,
    height: Boolean = false,
    registerScissor: Boolean = false,
): ScissorRequest {
    return ScissorRequest(
        x = x,
        y = y,
        width = width,
        height = height,
        registerScissor = registerScissor,
    )
}

/**
 * Disables the scissor if the context has scissors.
 *
 * @param context the context field.
 */
public fun popIfPresent(context: class_332) {
    if (hasScissors(context = context)) {
        popScissor(context = context)
    }
}

/**
 * Executes the given block with the scissor disabled, then reapplies the last scissor from the context.
 *
 * @param context the context field.
 * @param block the block to execute without the scissor.
 */
public fun withScissor(context: class_332, block: () -> Unit) {
    popIfPresent(context = context)
    block()
    applyLastScissor(context = context)
}

/**
 * Applies the last scissor from the context.
 *
 * @param context the context for scissor.
 */
public fun applyLastScissor(context: class_332): Boolean {
    if (hasScissors(context = context)) {
        val position = context.field_44659.field_43099.getLast()
        applyScissor(
            context = context,
            x = position.method_49620(),
            y = position.method_49618(),
            width = position.comp_1196(),
            height = position.comp_1197(),
        )
        return true
    }
    return false
}
