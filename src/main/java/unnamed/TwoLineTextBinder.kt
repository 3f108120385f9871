/*
 * Fills a TextView with two string resources formatted into a two-line phrase. It styles the first
 * line with a color resource, the font_h4 pixel size and bold.
 */
package unnamed

import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valvavan.storekeeper.R

object TwoLineTextBinder {

    @JvmStatic
    fun bindTwoLineText(textView: TextView, data: Triple<Int, Int, Int>) {
        textView.context.apply {
            // data.first and data.second are string resource ids for the two parts, and data.third
            // is a color resource id.
            val formattedPhrase =
                    getString(
                        R.string.format_phrase_two_lines,
                        getString(data.first),
                        getString(data.second)
                    )

            // Styles the first line of the phrase
            textView.text = formattedPhrase.highlightRegex(
                "^(.*?)\\n",
                ForegroundColorSpan(ContextCompat.getColor(this, data.third)),
                AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_h4)),
                StyleSpan(Typeface.BOLD)
            )
        }
    }
}
