package app.events

import app.blockentity.ElementSpec
import app.blockentity.Vector
import java.util.concurrent.CopyOnWriteArrayList
import net.minecraft.class_312
import net.minecraft.class_332

/**
 * A node of the mod's UI: it hands ticks, input, HUD rendering and its size on to the nodes
 * registered on it. Input stops at the first node that takes it.
 */
abstract class ScreenBase {
    private val children = CopyOnWriteArrayList<ScreenBase>()

    /** The size the UI was last given. */
    val screen = Screen()

    class Screen internal constructor() {
        @Volatile internal var size: ElementSpec = Vector.empty()

        fun current(): ElementSpec = size
    }

    fun register(child: ScreenBase) {
        children.addIfAbsent(child)
    }

    fun unregister(child: ScreenBase) {
        children.remove(child)
    }

    open fun tickScreens(): Unit = children.forEach { it.tickScreens() }

    open fun mouseClicked(mouse: class_312, button: Int): Boolean = children.any { it.mouseClicked(mouse, button) }

    open fun mouseReleased(mouse: class_312, button: Int): Boolean = children.any { it.mouseReleased(mouse, button) }

    open fun mouseScrolled(mouse: class_312, vertical: Double, horizontal: Double): Boolean =
        children.any { it.mouseScrolled(mouse, vertical, horizontal) }

    open fun keyPressed(keyCode: Int): Boolean = children.any { it.keyPressed(keyCode) }

    open fun keyReleased(keyCode: Int): Boolean = children.any { it.keyReleased(keyCode) }

    open fun charTyped(chr: Char, modifiers: Int): Boolean = children.any { it.charTyped(chr, modifiers) }

    open fun renderHud(context: class_332, delta: Float): Unit = children.forEach { it.renderHud(context, delta) }

    fun setSize(size: ElementSpec) {
        screen.size = size
    }

    /** Hands this node's size on to the registered nodes. */
    open fun updateSize(): Unit = children.forEach {
        it.setSize(screen.current())
        it.updateSize()
    }
}
