package hud.outline

import app.blockentity.ElementSpec
import color.ArgbColor
import net.minecraft.class_4587
import net.minecraft.class_4597

/**
 * Condition-based rendering strategy
 */
internal abstract class ConditionalRenderer(
    val spec: ElementSpec,
    val color: ArgbColor,
    val condition: () -> Boolean,
) {
    /**
     * Render elements
     * @param matrices Transform stack
     * @param consumers Vertex consumers for rendering
     */
    abstract fun render(
        matrices: class_4587,
        consumers: class_4597,
    )

    /**
     * Check if rendering should be performed
     */
    fun isEnabled(): Boolean = condition()
}
