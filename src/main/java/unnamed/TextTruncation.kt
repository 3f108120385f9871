package unnamed

import android.widget.TextView

/**
 * Shows a text cut to a number of characters, ending in an ellipsis; texts that fit are shown
 * whole.
 */
object TextTruncation {

    @JvmStatic
    fun truncate(textView: TextView, text: String, maxLength: Int) {
        textView.text = if (text.length > maxLength) text.take(maxLength).trimEnd() + "\u2026" else text
    }
}
