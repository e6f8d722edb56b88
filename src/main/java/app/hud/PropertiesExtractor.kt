/*
 * Returns a StyleHolder's properties map as a one-argument function value.
 */
package app.hud

import app.spec.StyleHolder

object PropertiesExtractor : Function1<StyleHolder, Map<*, *>> {
    override fun invoke(holder: StyleHolder): Map<*, *> =
        holder.properties()
}
