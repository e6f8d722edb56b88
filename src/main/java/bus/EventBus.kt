package bus

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass

/**
 * Subscribers are kept per event class and run from the highest priority down, in subscription
 * order among equal priorities. A subscriber that ignores cancelled events is skipped once an
 * earlier one cancelled the event.
 */
object EventBus {
    private class Subscriber(val priority: Int, val ignoreCancelled: Boolean, val handler: (Any) -> Unit)

    private val subscribers = ConcurrentHashMap<KClass<*>, CopyOnWriteArrayList<Subscriber>>()

    @JvmStatic
    fun subscribe(type: KClass<*>, priority: Int, ignoreCancelled: Boolean, handler: (Any) -> Unit) {
        val list = subscribers.computeIfAbsent(type) { CopyOnWriteArrayList() }
        synchronized(list) {
            val index = list.indexOfFirst { it.priority < priority }
            list.add(if (index < 0) list.size else index, Subscriber(priority, ignoreCancelled, handler))
        }
    }

    /** Runs every subscriber of the event's class and hands the event back. */
    @JvmStatic
    fun post(event: Any): Any {
        for (subscriber in subscribers[event::class] ?: return event) {
            if (subscriber.ignoreCancelled && event is Cancellable && event.isCancelled) continue
            subscriber.handler(event)
        }
        return event
    }

    /** Posts the event; false when a subscriber cancelled it. */
    @JvmStatic
    fun postCancelable(event: Cancellable): Boolean = !(post(event) as Cancellable).isCancelled
}
