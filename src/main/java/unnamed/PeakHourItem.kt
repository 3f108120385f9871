/*
 * List item for a summary slot: binds the slot model into the layout, formats the peak hour text,
 * and attaches a tooltip balloon only when the slot carries a peak hours tag.
 */
package unnamed

import android.view.View
import com.rennenia.slots.models.SummarySlotModel

class PeakHourItem(
    private val slot: SummarySlotModel
) : BindableItem<SummarySlotBinding>() {

    private lateinit var binding: SummarySlotBinding

    override fun getLayout(): Int = LayoutIds.peak_slot

    override fun bind(viewBinding: SummarySlotBinding, position: Int) {
        binding = viewBinding
        binding.setSlotModel(slot)

        PeakHourBinder.bindPeakHour(binding.textViewPeakHour, slot)

        bindPeakHourTooltip(binding.textViewPeakHour, slot.additionalData.peakHoursTag)
    }

    // Shows a balloon on click when a peak hours tag is present, otherwise clears the click listener
    private fun bindPeakHourTooltip(anchorView: View, tipsKey: String?) {
        if (tipsKey != null) {
            val balloon = createPeakHoursBalloon(anchorView.context, tipsKey)
            anchorView.setOnClickListener { view -> balloon.showBalloonAt(view) }
        } else {
            // Bound views can be reused for other items, so clearing stops a listener from an
            // earlier tagged slot showing its balloon here.
            anchorView.setOnClickListener(null)
        }
    }
}
