/*
 * Formats order-bundle texts into TextViews from string resources. Distance and time are joined
 * with their labels as two lines through format_phrase_two_lines. buildTwoLineText then sizes the
 * whole text as caption and restyles the first line as bold heading size. The point and label
 * setters leave the view unchanged when given null.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valvavan.rennenia.network.models.orders.information.ReferencePoint
import com.valvavan.storekeeper.R

object FifoBundleTextFormatter {
    @JvmStatic
    fun setDistanceText(tv: TextView, distance: Double){
        // distance.toString() gives Kotlin's default Double form with no rounding, so 2.5 becomes
        // "2.5" and 3.0 becomes "3.0".
        val formattedDistance = tv.context.getString(R.string.format_order_bundle_distance, distance.toString())
        val formattedLabel = tv.context.getString(R.string.reassigned_order_store_distance)
        val distanceLabel = tv.context.getString(R.string.format_phrase_two_lines, formattedDistance, formattedLabel)
        tv.text = buildTwoLineText(tv.context, distanceLabel)
    }

    @JvmStatic
    fun setTimeText(tv: TextView, time: Double) {
        val formattedTime = tv.context.getString(R.string.format_order_bundle_time, time.toString())
        val formattedLabel = tv.context.getString(R.string.reassigned_order_store_time)
        val timeLabel = tv.context.getString(R.string.format_phrase_two_lines, formattedTime, formattedLabel)
        tv.text = buildTwoLineText(tv.context, timeLabel)
    }

    @JvmStatic
    fun setPointText(tv: TextView, point: ReferencePoint?) {
        point?.let {
            val content = tv.context.getString(R.string.format_phrase_two_lines, it.name, it.address)
            // The regex ^(.*?)\n matches up to the first newline, so the name line is bold and
            // aqua while the address line stays plain.
            val highlight = TextSpanUtils.highlightRegex(content, "^(.*?)\\n", StyleSpan(Typeface.BOLD), ForegroundColorSpan(ContextCompat.getColor(tv.context, R.color.aqua)))
            tv.text = highlight
        }
    }

    @JvmStatic
    fun setLabelText(tv: TextView, orderType: String?) {
        orderType?.let {
            val orderTypeText = OrderTypeUtils.getOrderTypeText(tv.context, it)
            val labelText = tv.context.getString(R.string.reassigned_order_label, orderTypeText)
            tv.text = labelText
        }
    }

    private fun buildTwoLineText(context: Context, content: String): Spannable {
        val textSpannable = SpannableString(content)
        // The caption size covers the full text first, so the second line keeps it. The first-line
        // size span applied after is layered over it.
        textSpannable.setSpan(
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_caption1)),
            0,
            content.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return TextSpanUtils.highlightRegex(
            textSpannable,
            "^(.*?)\\n",
            StyleSpan(Typeface.BOLD),
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h4))
        ) as SpannableString
    }
}
