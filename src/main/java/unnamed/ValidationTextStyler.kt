/*
 * Styles validation TextViews in three ways. One builds a bold, large code block followed by a
 * plain explanation. One emphasizes the first line of a message. One maps a status string to a
 * label, a text color and a tinted border.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.valvavan.storekeeper.R

object ValidationTextStyler {

    @MethodMarker
    fun bindCode(textView: TextView, code: String) {
        textView.text = buildCodeMessage(textView.context, code)
    }

    @MethodMarker
    fun bindMessage(textView: TextView, message: String) {
        // The lazy regex matches the first line through its newline, and the bold span and the
        // font_h3 size span are handed to highlightRegex for that match.
        textView.text = TextSpanUtils.highlightRegex(
            message, "^(.*?)\\n", StyleSpan(Typeface.BOLD),
            AbsoluteSizeSpan(textView.resources.getDimensionPixelSize(R.dimen.font_h3))
        )
    }

    @JvmStatic
    @MethodMarker
    fun bindStatus(textView: TextView, s: String?) {
        // A null status is treated as empty, which matches no case, so the view is left untouched.
        val style = styleForStatus(s ?: "")

        style?.let {
            textView.text = textView.context.getText(it.first)
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    it.second
                )
            )
            // The border drawable is tinted with the triple's third color, for example green_light
            // for APPROVED.
            textView.background = (ContextCompat.getDrawable(
                textView.context,
                R.drawable.box_borders_green
            )
                ?.tintDrawableRes(textView.context, it.third))
        }
    }

    /**
     * Returns the string, the text color and the background tint in that order. PENDING and
     * CREATED share one style.
     */
    private fun styleForStatus(status: String): Triple<Int, Int, Int>? {
        return when(status) {
            "PENDING", "CREATED" -> Triple(
                R.string.copy_validating,
                R.color.yellow_typo,
                R.color.yellow_light
            )
            "APPROVED" -> Triple(
                R.string.copy_valid,
                R.color.green,
                R.color.green_light
            )
            "REJECTED" -> Triple(
                R.string.copy_invalid,
                R.color.valvavan_dark,
                R.color.valvavan_light
            )
            else -> null
        }

    }

    private fun buildCodeMessage(context: Context, code: String): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            val boldSpan = StyleSpan(Typeface.BOLD)
            // Both starts are 0 because the builder is still empty, so the spans begin at the
            // title.
            val old = length
            val sizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h2))
            val oldSize = length

            appendLine(context.getString(R.string.bike_validate_code))
            appendLine()
            appendLine(code)
            appendLine()

            // Title and code are bold and large; the trailing message keeps the default style.
            setSpan(sizeSpan, oldSize, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The exclusive end keeps text appended at the span end outside both spans, which
            // covers the message added after apply.
            setSpan(boldSpan, old, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.append(context.getString(R.string.bike_code_validation_message))
    }
}
