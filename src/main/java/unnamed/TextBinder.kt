package unnamed

import android.widget.TextView

/**
 * Row data that styles a TextView: the row's view passes its text view in when it binds.
 */
fun interface TextBinder {
    fun bind(textView: TextView)
}
