/*
 * Draws a border over the widget's full area, from the origin to its current width and height. The
 * color and width are held through Delegates.property with defaults, and sides is passed through
 * to drawBorder as given.
 */
package hud.outline

import binding.Delegates
import theme.Colors
import color.ArgbColor
import app.blockentity.HudWidget
import net.minecraft.class_332

class OutlineElement(var sides: Int) : HudWidget() {
    var outlineColor: ArgbColor by Delegates.property(this, Colors.defaultColor())

    var outlineWidth by Delegates.property(this, 2.0)

    override fun render(context: class_332, delta: Float) {
        // The base widget renders first, and the border is drawn after it.
        super.render(context, delta)
        context.drawBorder(
            0.0,
            0.0,
            size().width(),
            size().height(),
            0.0,
            outlineWidth,
            sides,
            outlineColor.color()
        )
    }
}
