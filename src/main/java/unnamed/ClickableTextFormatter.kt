package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.TypedValue
import androidx.core.text.HtmlCompat

/**
 * Turns a consent label (plain text or HTML) into a tappable one: each link in it, or the whole
 * text when it has none, is underlined, drawn in the theme's accent colour and runs onClick.
 */
object ClickableTextFormatter {
    fun format(context: Context, text: String?, onClick: () -> Unit): CharSequence {
        val builder = SpannableStringBuilder(HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY))
        val links = builder.getSpans(0, builder.length, URLSpan::class.java)
        val ranges = if (links.isEmpty()) listOf(0 to builder.length)
        else links.map { builder.getSpanStart(it) to builder.getSpanEnd(it) }
        links.forEach { builder.removeSpan(it) }
        val accent = TypedValue().let {
            if (context.theme.resolveAttribute(android.R.attr.colorAccent, it, true)) it.data else null
        }
        ranges.forEach { (start, end) ->
            builder.setSpan(ActionClickableSpan(true, onClick), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            accent?.let { builder.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        return builder
    }
}
