/*
 * Groups callbacks by the event class they accept. On apply, it looks up the owner's dispatcher
 * through ElementBinder and subscribes each stored type and handler pair. On unbind, it looks the
 * dispatcher up again and removes those same pairs. Handlers added after apply are not subscribed
 * to that owner.
 */
package app.event

import app.binding.ElementBinder
import core.Callback
import app.events.screen.ExtensionMarker
import app.layout.LayoutNode
import app.owner.PropertyOwner
import kotlin.reflect.KClass
import unnamed.__

/**
 * Collects event handlers by event type and subscribes them to an owner's
 * dispatcher when applied, unsubscribing them again on [unbind].
 */
class MessageBus<N : PropertyOwner> : LayoutNode<N> {

	/**
	 * Each set is a HashSet, so adding an equal handler twice keeps one entry, and that handler is
	 * subscribed only once.
	 */
	@`__`
	val handlers = HashMap<KClass<out ExtensionMarker>, MutableSet<Callback<N, out ExtensionMarker>>>()

	/**
	 * E::class supplies the map key at the call site, which requires the function to be inline and
	 * reified.
	 */
	@`__`
	inline fun <reified E : ExtensionMarker> addHandler(handler: Callback<N, E>) {
		@Suppress("UNCHECKED_CAST")
		val set = handlers.getOrPut(E::class) { HashSet() }
		set.add(handler as Callback<N, out ExtensionMarker>)
	}

	@`__`
	override fun apply(owner: PropertyOwner) {
		val dispatcher = ElementBinder.dispatcherFor(owner)
		for ((type, set) in handlers) {
			for (handler in set) {
				@Suppress("UNCHECKED_CAST")
				dispatcher.subscribe(
					type as KClass<ExtensionMarker>,
					handler as Callback<PropertyOwner, ExtensionMarker>
				)
			}
		}
	}

	@`__`
	override fun unbind(owner: PropertyOwner) {
		val dispatcher = ElementBinder.dispatcherFor(owner)
		for ((type, set) in handlers) {
			for (handler in set) {
				@Suppress("UNCHECKED_CAST")
				dispatcher.unsubscribe(
					type as KClass<ExtensionMarker>,
					handler as Callback<PropertyOwner, ExtensionMarker>
				)
			}
		}
	}
}
