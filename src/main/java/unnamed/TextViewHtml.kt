package unnamed

import android.widget.TextView

/**
 * Shows the text as HTML with tappable links; null keeps the current text.
 */
fun TextView.setHtmlText(text: String?) = BindingAdapters.setHtmlText(this, text)
