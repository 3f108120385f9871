/*
 * Logs a message and throwable at ERROR priority, only when the logger's level is ERROR or lower.
 */
package unnamed

import android.util.Log

fun logError(logger: Logger, message: String, throwable: Throwable) {
    if (logger.level <= Log.ERROR) {
        logger.log(message, Log.ERROR, null, throwable)
    }
}
