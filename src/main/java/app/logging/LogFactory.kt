/*
 * Wraps java.util.logging loggers by name, and error logs at SEVERE with the throwable attached.
 */
package app.logging

import java.util.logging.Level
import java.util.logging.Logger

/** Makes the mod's loggers, over java.util.logging. */
object LogFactory {
    fun create(name: String): Log = Log(Logger.getLogger(name))

    class Log(private val logger: Logger) {
        fun error(message: String, throwable: Throwable) = logger.log(Level.SEVERE, message, throwable)
    }
}
