/*
 * Forwards a click only if more than 1000 ms have passed since the last forwarded one: after a
 * click at 5000, a click at 5800 is dropped.
 */
package unnamed

import android.os.SystemClock
import android.view.View

class SingleClickListener2(private val onSingleClick: (View) -> Unit) :
    View.OnClickListener {
    //Time when the last click occurred
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val currentTime = SystemClock.uptimeMillis()
        if (currentTime - lastClickTime <= 1000L) return
        lastClickTime = currentTime
        onSingleClick.invoke(v)
    }
}
