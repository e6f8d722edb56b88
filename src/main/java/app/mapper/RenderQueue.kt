package app.mapper

/** Render work waiting for the next flush. */
object RenderQueue {
    private val queue = ArrayDeque<() -> Unit>()

    fun submit(task: () -> Unit) = queue.addLast(task)

    fun flush() {
        while (queue.isNotEmpty()) queue.removeFirst()()
    }
}
