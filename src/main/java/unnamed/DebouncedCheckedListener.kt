package unnamed

import android.os.SystemClock
import android.widget.CompoundButton

class DebouncedCheckedListener(
    private val onSingleClick: (CompoundButton, Boolean) -> Unit
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Uptime starts at boot, so the first change is reported unless it comes within a second of
     * boot.
     */
    private var lastClickTime: Long = 0
    override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        val currentTime = SystemClock.uptimeMillis()
        val elapsedTime = currentTime - lastClickTime
        // Updated before the check, so every change, reverted or not, restarts the one-second
        // window.
        lastClickTime = currentTime
        // A change within a second of the previous one is reverted instead of being reported.
        if (elapsedTime <= 1000L) {
            compoundButton.isChecked = !checked
        } else {
            onSingleClick.invoke(compoundButton,checked)
        }
    }
}
