/*
 * List item that binds a summary slot to the reservation zone view, drawing its peak-hour label
 * and an optional tap tooltip.
 */
package unnamed

import android.view.View
import com.rennenia.slots.models.SummarySlotModel
import com.skydoves.balloon.Balloon

class PeakHourSlotItem(private val slot: SummarySlotModel) :
    BindableItem<ItemReservationZoneViewBinding>(),
    ListenerSetter {

    private lateinit var binding: ItemReservationZoneViewBinding

    private fun showBalloon(balloon: Balloon, view: View) {
        balloon.showBalloonAt(view)
    }

    /**
     * A non-null tag builds one balloon per bind and shows it on each tap of the view. A null tag
     * clears the listener, so a reused view does not keep an earlier slot's tooltip.
     */
    private fun setPeakHourTooltip(view: View, info: String?) {
        info?.let {
            val balloon = createPeakHoursBalloon(view.context, info)
            view.setOnClickListener { showBalloon(balloon, it) }
        } ?: run {
            view.setOnClickListener(null)
        }
    }

    override fun getLayout(): Int = R.layout.item_reservation_zone_view

    override fun bind(viewBinding: ItemReservationZoneViewBinding, position: Int) {
        binding = viewBinding
        viewBinding.setSummarySlot(slot)
        PeakHourBinder.bindPeakHour(binding.textViewPeakHour, slot)
        setPeakHourTooltip(binding.textViewPeakHour, slot.additionalData.peakHoursTag)
    }

    override fun setListener(expandableGroup: ExpandableGroup) {
        //no-op
    }
}
