package unnamed

import android.view.View
import android.widget.TextView

/**
 * Shows the text, or hides the view (GONE) when there is none, so an empty title takes no space.
 */
fun TextView.setTextOrHide(value: CharSequence?) {
    text = value
    visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
}
