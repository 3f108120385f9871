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

    fun logVerbose(key: String, message: String) {
        if (isLoggingEnabled() && key.isNotBlank() && message.isNotBlank()) {
            Log.v(key, message)
        }
    }
}
