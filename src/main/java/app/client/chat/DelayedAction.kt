/*
 * A repeating task that becomes ready once a nanoTime deadline passes and moves that deadline
 * forward by interval on each run. The immediate flag picks the calling thread or
 * AppContext.executor; ASYNC dispatch is rejected.
 */
package app.client.chat

import app.dispatch.DispatchMode
import app.runtime.AppContext
import app.spec.TaskBase
import kotlin.time.Duration

class DelayedAction(
    id: Int,
    action: (DelayedAction) -> Unit,
    priority: Int,
    initialDelay: Duration,
    val interval: Duration,
    private val immediate: Boolean,
    override val dispatchMode: DispatchMode,
) : TaskBase(id, action, priority) {

    // System.nanoTime() value from which the action is due again
    var nextRunAt: Long = 0L

    init {
        // require throws IllegalArgumentException for ASYNC.
        require(dispatchMode != DispatchMode.ASYNC) { decode("", -1137195675 - -1916257933) }
        nextRunAt = System.nanoTime() + initialDelay.inWholeNanoseconds
    }

    /**
     * Both the base readiness and the deadline must hold.
     */
    override val isReady: Boolean
        get() = super.isReady && System.nanoTime() >= nextRunAt

    override val isImmediate: Boolean
        get() = immediate

    override fun run() {
        // Set before the action, from now rather than the old deadline: with a 2 s interval, a run
        // at t is next due at t + 2e9 ns, even if the action throws.
        nextRunAt = System.nanoTime() + interval.inWholeNanoseconds
        if (isImmediate) {
            action.invoke(this)
        } else {
            // run returns before the action finishes.
            AppContext.executor.execute { runAction(this) }
        }
    }

    private companion object {
        val runAction: (DelayedAction) -> Unit = { it.action.invoke(it) }

        fun decode(s: String, key: Int): String {
            val chars = s.toCharArray()
            for (i in chars.indices) {
                chars[i] = (chars[i].code xor (key + i)).toChar()
            }
            return String(chars)
        }
    }
}
