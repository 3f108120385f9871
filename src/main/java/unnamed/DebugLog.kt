package unnamed

import android.util.Log

/**
 * Messages are dropped when logging is disabled or the key or message is blank.
 */
object DebugLog {
    fun logError(key: String, message: String) {
        if (isLoggingEnabled() && key.isNotBlank() && message.isNotBlank()) {
            Log.e(key, message)
        }
    }

    /**
     * The tag may be a String or any object, whose class name is then used.
     */
    fun error(tag: Any, message: String?) {
        logError(tag as? String ?: tag.javaClass.simpleName, message.orEmpty())
    }

    fun debug(key: String, message: String?) {
        if (isLoggingEnabled() && key.isNotBlank() && !message.isNullOrBlank()) {
            Log.d(key, message)
        }
    }

    fun info(key: String, message: String?) {
        if (isLoggingEnabled() && key.isNotBlank() && !message.isNullOrBlank()) {
            Log.i(key, message)
        }
    }

    fun log(key: String, message: String?) = debug(key, message)

    fun warn(key: String, message: String?) {
        if (isLoggingEnabled() && key.isNotBlank() && !message.isNullOrBlank()) {
            Log.w(key, message)
        }
    }

    fun logVerbose(key: String, message: String) {
        if (isLoggingEnabled() && key.isNotBlank() && message.isNotBlank()) {
            Log.v(key, message)
        }
    }
}

/**
 * Logging is on when the "Valvavan" tag is loggable at DEBUG (adb shell setprop
 * log.tag.Valvavan DEBUG); release devices default to INFO, so it is off there.
 */
fun isLoggingEnabled(): Boolean = Log.isLoggable("Valvavan", Log.DEBUG)
