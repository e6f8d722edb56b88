/*
 * Holds process-wide values: a scheduler running tasks on virtual threads, a data directory
 * created on first access, and run-mode flags.
 */
package app.runtime

import java.nio.file.Path
import java.nio.file.Paths
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import kotlin.io.path.createDirectories

object AppContext {
    val label: String = ""
    val executor: ScheduledExecutorService = Executors.newScheduledThreadPool(65536,Thread.ofVirtual().factory())
    val dataDir: Path = Paths.get("").createDirectories()
    /**
     * DEV counts if set to any value; the system property counts only if it reads "true", ignoring
     * case.
     */
    val isDev = System.getenv("DEV") != null||java.lang.Boolean.getBoolean("evo-plus-dev")
    val isRunInIdea = java.lang.Boolean.getBoolean("run-in-idea")
}
