/*
 * Styles a TextView as a peak-hour badge for a slot. It sets a fixed title and takes its text,
 * background tint and icon colours from theme attributes. It also sets the padding between the
 * icon and the text from a dimension resource. Only whether peakHoursTag is null matters; the
 * tag's value is never displayed.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.rennenia.slots.models.SummarySlotModel
import com.valvavan.storekeeper.R

object PeakHourBinder {
    fun bindPeakHour(textViewHour: TextView, slot: SummarySlotModel) {
        textViewHour.text = textViewHour.context.getString(SlotStrings.rt_wavesup_title_slot)

        val tag = slot.additionalData.peakHoursTag
        // The styling below still runs when the badge is hidden.
        textViewHour.visibility = if (tag != null) View.VISIBLE else View.GONE

        val context = textViewHour.context
        val textPeakColor = Colors.getColorFromAttr(context, R.attr.peak_text_color)
        val backgroundPeakColor = Colors.getColorFromAttr(context, R.attr.peak_background_color)

        textViewHour.setTextColor(textPeakColor)
        textViewHour.backgroundTintList = ColorStateList.valueOf(backgroundPeakColor)

        // The icon is tinted with the same colour as the text.
        textViewHour.setCompoundDrawablesIntrinsic(left = R.drawable.peak_hour_icon)
        TextViewCompat.setCompoundDrawableTintList(
            textViewHour,
            ColorStateList.valueOf(textPeakColor)
        )
        textViewHour.compoundDrawablePadding =
            textViewHour.resources.getDimensionPixelSize(SlotDimens.peakHourDrawablePadding)
    }
}
