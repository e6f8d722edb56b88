package app.spec

import app.client.chat.DelayedAction
import app.dispatch.DispatchMode

/** A task with an id, an action and a priority. */
abstract class TaskBase(id: Int, val action: (DelayedAction) -> Unit, priority: Int) {
    open val isReady: Boolean
        get() = true

    open val isImmediate: Boolean
        get() = false

    abstract val dispatchMode: DispatchMode

    abstract fun run()
}
