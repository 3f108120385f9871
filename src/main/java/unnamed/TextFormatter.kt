package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

object TextFormatter {

    /**
     * Reads text as HTML and turns each of its links into a green span that runs onClick instead
     * of opening the link. The view needs LinkMovementMethod for the taps to arrive.
     */
    @JvmStatic
    fun formatWithLinks(context: Context, text: String, onClick: () -> Unit): CharSequence {
        val spanned = SpannableStringBuilder(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
        spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { link ->
            val start = spanned.getSpanStart(link)
            val end = spanned.getSpanEnd(link)
            spanned.removeSpan(link)
            spanned.setSpan(ActionClickableSpan(false, onClick), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanned.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.green)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spanned
    }

    /**
     * The label of a gateway form param: the string resource named like the param when there is
     * one, else the name with spaces for underscores ("card_number" -> "Card number").
     */
    fun formatParamLabel(name: String, context: Context): String {
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id != 0) context.getString(id) else name.replace('_', ' ').replaceFirstChar { it.uppercase() }
    }

    // The entered card data in form order, for the activation message.
    fun formatCardInfo(formData: Map<String, Any>): String = formData.values.joinToString(" ")
}
