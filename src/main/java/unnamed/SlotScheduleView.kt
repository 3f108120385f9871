/*
 * List item view for one schedule slot, showing its time range, duration, streak icon and zone
 * name. The constructor flag sets the top margin and background once for the view's lifetime. bind
 * refreshes the texts and icons for each item. Other-zone reservations get a bold capitalized zone
 * name with a trailing icon. Every other type shows the plain capitalized name with no icon.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.slots.models.ReservationType
import com.rennenia.slots.models.SlotScheduleModel

class SlotScheduleView(context: Context, highlightFirstSlot: Boolean) :
    GenericItemView<SlotScheduleModel> {

    private val binding: SlotScheduleItemBinding
    private lateinit var slot: SlotScheduleModel

    override val data get() = slot

    override val view get() = binding.root

    init {
        binding = SlotScheduleItemBinding.inflate(LayoutInflater.from(context), null, false)
        binding.root.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // Runs only after the layout params are set, because applyTopMargin casts them to
        // MarginLayoutParams.
        applyTopMargin(highlightFirstSlot)
        applyBackground(highlightFirstSlot)
    }

    override fun bind(item: SlotScheduleModel) {
        // slot must be assigned first, because the other-zone text is built from slot rather than
        // from the bind parameter.
        slot = item
        binding.slot = item

        val ctx: Context = binding.root.context
        val slotDuration = formatTimeDifference(
            ctx,
            item.startAt,
            item.endAt,
        )
        // The HH:mm pattern gives 24-hour times, so 2 p.m. shows as 14:00.
        binding.textViewTime.text = slot.getSlotTimeRange("HH:mm")
        binding.textViewDuration.text = slotDuration
        // The flame icon is shown only for streak slots; for all others it is gone.
        binding.imageViewIconFlame.isVisible = slot.isStreak()
        bindZoneName(binding.textViewZoneName, slot)
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }

    private fun applyTopMargin(shouldHighlightTop: Boolean) {
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = if (shouldHighlightTop) {
            binding.root.context.resources.getDimensionPixelSize(Dimens.slotTopMarginHighlighted)
        } else {
            binding.root.context.resources.getDimensionPixelSize(Dimens.slotTopMargin)
        }
        // Reassigning the params makes the view apply the new margin.
        binding.root.layoutParams = layoutParams
    }

    private fun applyBackground(shouldHighlightTop: Boolean) {
        binding.root.setBackgroundResource(
            if (shouldHighlightTop) {
                Drawables.slotBackgroundHighlighted
            } else {
                Drawables.slotBackground
            },
        )
    }

    private fun bindZoneName(textViewZoneName: TextView, slotZone: SlotScheduleModel) {
        val textWithSpan = when (slotZone.reservationType) {
            ReservationType.OTHER_ZONE -> buildOtherZoneText()
            else -> slotZone.zoneName?.let { it.capitalize() }
        }

        textViewZoneName.text = textWithSpan
        // Adds padding between the text and the icon only when the other-zone icon is shown.
        textViewZoneName.compoundDrawablePadding = when (slotZone.reservationType) {
            ReservationType.OTHER_ZONE ->
                textViewZoneName.context.resources.getDimensionPixelSize(Dimens.zoneIconPadding)

            else -> 0
        }
        // Only the right drawable is set, and 0 clears it, so a rebound view loses an icon from an
        // earlier other-zone slot.
        textViewZoneName.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (slotZone.reservationType == ReservationType.OTHER_ZONE) {
                Drawables.iconOtherZone
            } else {
                0
            },
            0,
        )
        textViewZoneName.text
    }

    private fun buildOtherZoneText(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val styleSpan = StyleSpan(Typeface.BOLD)
        val spanStart = builder.length
        builder.append(slot.zoneName?.let { it.capitalize() } ?: "")
        // The bold span covers the whole zone name; INCLUSIVE_EXCLUSIVE extends it to text
        // inserted at its start but not at its end.
        builder.setSpan(styleSpan, spanStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return builder
    }
}
