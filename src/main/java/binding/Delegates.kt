package binding

import app.binding.ElementBinder
import app.owner.PropertyOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Property delegates bound to their owner. */
object Delegates {
    /** A property holding [initial] until set; the holder is bound to [owner]. */
    fun <T> property(owner: PropertyOwner, initial: T): ReadWriteProperty<Any?, T> =
        object : ReadWriteProperty<Any?, T> {
            private var value = initial
            override fun getValue(thisRef: Any?, property: KProperty<*>) = value
            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                this.value = value
            }
        }.also { ElementBinder.bind(owner, it) }
}
