/*
 * Static binders format profile strings into TextViews. The courier name goes into a greeting and
 * the id into an id label.
 */
package unnamed

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.widget.TextView
import com.valvavan.storekeeper.R

object ProfileTextBinder {

    @JvmStatic
    fun setGreetingText(textView: TextView, courierName: String) {
        // The name is converted from HTML first. Then highlightRegex applies a bold span for the
        // pattern of a newline plus the rest of that line.
        textView.text = textView.context
            .getString(
                R.string.profile_hi_name_menu,
                HtmlUtils.toSpanned(courierName)
            )
            .highlightRegex("\n(.*)", StyleSpan(Typeface.BOLD))
    }

    @JvmStatic
    fun setIdText(textView: TextView, glueId: String?) {
        // A null id formats as an empty string rather than the text "null".
        textView.text = textView.context
            .getString(
                R.string.profile_id,
                glueId ?: ""
            )
    }
}
