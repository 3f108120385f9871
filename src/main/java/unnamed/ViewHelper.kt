/*
 * Static view helpers, marked @JvmStatic so Java can call them directly. addTextViews fills a
 * LinearLayout with highlighted chips, each built by createHighlightedText. applyHighlightPadding
 * and setCountdownText change styling or text based on a Boolean flag. Neither of those two resets
 * anything when its flag leaves a view alone.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.valvavan.storekeeper.R

object ViewHelper {

    /**
     * Builds a wrap-content TextView whose whole text is colored yellow_typo and sized
     * font_caption2. It has a yellow_light background, spacing_micro padding on every side and a
     * spacing_standard left margin.
     */
    private fun createHighlightedText(context: Context, text: String): TextView {
        return TextView(context).also {
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val spannableStringBuilder = SpannableStringBuilder()

            // Despite the name, this span sets only an absolute text size, not a bold style.
            val boldSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_caption2))
            // Both span starts are 0 because the builder is still empty, so each span covers the
            // full appended text.
            val boldSpanStart = spannableStringBuilder.length

            val textColor = ContextCompat.getColor(context, R.color.yellow_typo)
            val colorSpan = ForegroundColorSpan(textColor)
            val colorSpanStart = spannableStringBuilder.length

            spannableStringBuilder.append(text)

            // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the span's start would be styled but
            // text appended at its end would not.
            spannableStringBuilder.setSpan(
                colorSpan, colorSpanStart, spannableStringBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            spannableStringBuilder.setSpan(
                boldSpan, boldSpanStart, spannableStringBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            it.text = spannableStringBuilder
            it.setBackgroundColor(it.resources.getColor(R.color.yellow_light))

            val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_micro)
            it.setPadding(margin, margin, margin, margin)

            // Copying the current params keeps the WRAP_CONTENT width and height while adding
            // margin support.
            val layoutParams = ViewGroup.MarginLayoutParams(it.layoutParams)
            val marginStart = context.resources.getDimensionPixelSize(R.dimen.spacing_standard)
            layoutParams.setMargins(marginStart, 0, 0, 0)

            it.layoutParams = layoutParams
        }
    }

    @JvmStatic
    fun applyHighlightPadding(layout: LinearLayout, highlight: Boolean) {
        if (highlight) {
            // smallPadding reads spacing_large and largePadding reads spacing_medium; left and top
            // get largePadding, while right and bottom get smallPadding.
            val smallPadding = layout.context.resources.getDimensionPixelSize(R.dimen.spacing_large)
            val largePadding = layout.context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
            layout.setBackgroundColor(ContextCompat.getColor(layout.context, R.color.white))
            layout.setPadding(largePadding, largePadding, smallPadding, smallPadding)
        }
    }

    @JvmStatic
    fun setCountdownText(view: TextView, remainingSeconds: Boolean) {
        // The true branch sets text, black color and left gravity. The false branch changes only
        // the text, so any earlier color or gravity stays.
        if (remainingSeconds) {
            view.text = view.context.resources.getString(R.string.disable_soft_screen_countdown)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.black))
            view.gravity = Gravity.LEFT
        } else {
            view.text = view.context.resources.getString(R.string.incident_alert_title_wait)
        }
    }

    @JvmStatic
    fun addTextViews(linearLayout: LinearLayout, textList: List<String>?) {
        // A null or empty list leaves the current children untouched. Otherwise every child is
        // removed first, so repeated calls do not stack views.
        if (!textList.isNullOrEmpty()) {
            linearLayout.removeAllViews()
            for (text in textList) {
                val textView = createHighlightedText(linearLayout.context, text)
                linearLayout.addView(textView)
            }
        }
    }
}
