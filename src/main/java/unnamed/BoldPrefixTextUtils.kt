/*
 * Shows a multiplier string in a TextView behind a bold "1x " prefix; a null string leaves the
 * view unchanged.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.TextView

object BoldPrefixTextUtils {
    @JvmStatic
    fun setMultiplierText(textView: TextView, multiplierText: String?) {
        multiplierText?.let {
            val strBuilder = SpannableStringBuilder()
            val boldSpan = StyleSpan(Typeface.BOLD)
            val start = strBuilder.length
            strBuilder.append("1x ")
            // The span covers only the prefix, 0 to 3, and its exclusive end keeps the text
            // appended after it unbolded.
            strBuilder.setSpan(boldSpan, start, strBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            strBuilder.append(multiplierText)
            textView.text = strBuilder
        }
    }
}
