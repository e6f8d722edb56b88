package app.ui.scissor

import kotlin.reflect.KProperty0

/** Finds the reference a property holds. */
object PropertyRefs {
    fun refOf(property: KProperty0<*>): Reference<*>? = property.get() as? Reference<*>
}
