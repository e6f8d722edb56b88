package app.binding

import app.events.screen.ExtensionMarker
import app.owner.PropertyOwner
import app.widgets.Body
import core.Callback
import java.util.WeakHashMap
import kotlin.reflect.KClass

/** Binds values and event handlers to owners; each owner has one [Dispatcher]. */
object ElementBinder {
    private val dispatchers = WeakHashMap<PropertyOwner, Dispatcher>()

    fun dispatcherFor(owner: PropertyOwner): Dispatcher = dispatchers.getOrPut(owner) { Dispatcher(owner) }

    /** Binds [value] to [owner]: it is attached to it. */
    fun bind(owner: PropertyOwner, value: Any) {
        (owner as? Body)?.attach(value)
    }

    fun <N : PropertyOwner> bind(owner: N): Binding<N> = Binding(owner)

    fun <N : PropertyOwner> bindingFor(owner: N): Binding<N> = Binding(owner)

    /** Registers typed handlers on one owner's dispatcher. */
    class Binding<N : PropertyOwner>(val owner: N) {
        @Suppress("UNCHECKED_CAST")
        fun <E : ExtensionMarker> register(type: KClass<E>, handler: (N, E) -> Unit): Binding<N> {
            dispatcherFor(owner).subscribe(type, Callback<N, E> { o, e -> handler(o as N, e as E) })
            return this
        }

        inline fun <reified E : ExtensionMarker> on(noinline handler: (N, E) -> Unit): Binding<N> =
            register(E::class, handler)
    }
}
