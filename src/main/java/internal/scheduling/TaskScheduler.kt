/*
 * Keeps a list of delayed actions and polls it every 10 ms on the shared executor, running each
 * action that reports ready. submit skips the list and runs a one-off action straight on the
 * executor.
 */
package internal.scheduling

import app.client.chat.DelayedAction
import app.dispatch.DispatchMode
import app.runtime.AppContext
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration.Companion.milliseconds

/** Runs each scheduled [DelayedAction] when it is due, checked every 10 ms on [AppContext.executor]. */
object TaskScheduler {
    private val tasks = CopyOnWriteArrayList<DelayedAction>()
    private val ids = AtomicInteger()

    init {
        // Polling starts the first time the object is touched. filter works on a snapshot, so
        // actions added during a pass wait for the next one.
        AppContext.executor.scheduleAtFixedRate({ tasks.filter { it.isReady }.forEach { it.run() } }, 0, 10, TimeUnit.MILLISECONDS)
    }

    fun submit(action: () -> Unit) {
        AppContext.executor.execute(action)
    }

    fun scheduleRepeating(delayMs: Long, intervalMs: Long, action: () -> Unit) {
        // Each action gets a new id from the counter.
        tasks += DelayedAction(ids.incrementAndGet(), { action() }, 0, delayMs.milliseconds, intervalMs.milliseconds, false, DispatchMode.SYNC)
    }
}
