package app.dispatch

/** Where a task's action runs. */
enum class DispatchMode {
    SYNC,
    ASYNC,
}
