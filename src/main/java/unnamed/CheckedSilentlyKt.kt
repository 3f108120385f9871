package unnamed

import android.widget.CompoundButton

/**
 * Sets the checked state without reporting it: the listener is detached for the change and then
 * attached again, so later user changes still reach it.
 */
fun CompoundButton.setCheckedSilently(checked: Boolean, listener: CompoundButton.OnCheckedChangeListener?) {
    setOnCheckedChangeListener(null)
    isChecked = checked
    setOnCheckedChangeListener(listener)
}
