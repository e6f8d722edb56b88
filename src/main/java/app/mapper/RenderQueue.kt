package app.mapper

/** Render work waiting for the next flush. */
object RenderQueue {
    private val queue = ArrayDeque<() -> Unit>()

    fun submit(task: () -> Unit) = synchronized(queue) { queue.addLast(task) }

    fun flush() {
        while (true) (synchronized(queue) { queue.removeFirstOrNull() } ?: return).invoke()
    }
}
