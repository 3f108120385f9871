/*
 * Debounces clicks per instance, dropping any click within one second of the last accepted one.
 */
package unnamed

import android.os.SystemClock
import android.view.View

class SingleClickListener(
    private val onSingleClick: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val clickTime = SystemClock.uptimeMillis()
        // The comparison is strict: after a click accepted at 5000 ms, a click at 6000 is dropped
        // and one at 6001 passes, and dropped clicks never move the window.
        if (clickTime - lastClickTime > Companion.CLICK_DEBOUNCE_MS) {
            lastClickTime = clickTime
            onSingleClick(v)
        }
    }

    companion object {
        private const val CLICK_DEBOUNCE_MS = 1_000L
    }
}
