/*
 * Routes events for one owner to the handlers subscribed to the event's type or any of its
 * supertypes. Handlers are kept per type in subscription order. The owner is held only weakly, so
 * once it is collected, posting does nothing.
 */
package app.binding

import app.events.screen.ExtensionMarker
import app.owner.PropertyOwner
import core.Callback
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

/** Hands each event posted for an owner, held weakly, to the handlers subscribed to its type. */
class Dispatcher(owner: PropertyOwner) {
    /**
     * The owner is held weakly because ElementBinder's WeakHashMap keeps this dispatcher as the
     * owner's value; a strong link here would keep its key alive.
     */
    private val owner = WeakReference(owner)
    private val handlers = LinkedHashMap<KClass<*>, MutableList<Callback<*, *>>>()

    fun <E : ExtensionMarker> subscribe(type: KClass<E>, handler: Callback<out PropertyOwner, E>) {
        // Subscribing the same handler twice stores it twice, so it runs twice per matching event.
        handlers.getOrPut(type) { ArrayList() }.add(handler)
    }

    fun <E : ExtensionMarker> unsubscribe(type: KClass<E>, handler: Callback<out PropertyOwner, E>) {
        handlers[type]?.remove(handler)
    }

    fun post(event: ExtensionMarker) {
        val owner = owner.get() ?: return
        // A type matches when the event is an instance of it, so a ScreenEvent reaches handlers
        // under both ScreenEvent and ExtensionMarker, in order of type registration.
        handlers.filterKeys { it.isInstance(event) }.values.flatten().forEach { it.handle(owner, event) }
    }
}
