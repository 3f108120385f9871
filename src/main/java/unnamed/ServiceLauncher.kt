package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Starts the background service from the main thread; cancel drops a start that has not run yet.
 */
object ServiceLauncher {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    @Synchronized
    fun launch(start: () -> Unit) {
        cancel()
        val runnable = Runnable { start() }
        pending = runnable
        handler.post(runnable)
    }

    @Synchronized
    fun cancel() {
        pending?.let { handler.removeCallbacks(it) }
        pending = null
    }
}
