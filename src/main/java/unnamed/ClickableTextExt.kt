package unnamed

import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * Shows the string and makes its `<annotation key="value">` parts (the whole text when it has
 * none) run onClick when tapped.
 */
fun TextView.setClickableText(onClick: () -> Unit, @StringRes textRes: Int, key: String, value: String) {
    val text = SpannableString(context.getText(textRes))
    val parts = text.getSpans(0, text.length, Annotation::class.java)
        .filter { it.key == key && it.value == value }
        .map { text.getSpanStart(it) to text.getSpanEnd(it) }
        .ifEmpty { listOf(0 to text.length) }
    parts.forEach { (start, end) ->
        text.setSpan(ActionClickableSpan(true, onClick), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = text
    movementMethod = LinkMovementMethod.getInstance()
}
