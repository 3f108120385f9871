package unnamed

import android.util.Log

/**
 * The app's log: each call writes the tag and message to logcat at its level. A null message
 * logs as empty.
 */
object Logger2 {

    fun log(tag: String, message: String?) = debug(tag, message)

    fun d(tag: String, message: String?) = debug(tag, message)

    fun debug(tag: String, message: String?) {
        Log.d(tag, message.orEmpty())
    }

    fun i(tag: String, message: String?) = info(tag, message)

    fun info(tag: String, message: String?) {
        Log.i(tag, message.orEmpty())
    }

    fun warn(tag: String, message: String?) {
        Log.w(tag, message.orEmpty())
    }

    fun e(tag: String, message: String?) = error(tag, message)

    fun logError(tag: String, message: String?) = error(tag, message)

    fun error(tag: String, message: String?) {
        Log.e(tag, message.orEmpty())
    }
}
