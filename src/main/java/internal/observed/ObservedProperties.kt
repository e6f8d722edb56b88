package internal.observed

import internal.support.ObservableValue
import kotlin.reflect.KProperty0

/** Finds the observable value a property holds. */
object ObservedProperties {
    fun getObservableValue(property: KProperty0<*>): ObservableValue<*>? = property.get() as? ObservableValue<*>
}
