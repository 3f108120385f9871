package unnamed

import android.content.Context
import com.rennenia.perfomance.genericModels.BookingModelView
import com.valvavan.storekeeper.R

/**
 * One booked slot of a day: its zone, its start and end, and whether the courier attended it.
 */
class BookingItem(
    private val context: Context?,
    private val booking: BookingModelView
) : BindableItem<ItemMetricBookingBinding>() {

    override fun getLayout(): Int = R.layout.item_metric_booking

    override fun bind(viewBinding: ItemMetricBookingBinding, position: Int) {
        val resources = (context ?: viewBinding.root.context).resources
        viewBinding.textViewZone.text = booking.zoneName
        viewBinding.textViewSchedule.text = resources.getString(R.string.format_two_words_slash, booking.startAt, booking.endAt)
        viewBinding.imageViewAttended.setImageResource(
            if (booking.attended) R.drawable.ic_check_notification else R.drawable.ic_cross_circle
        )
    }
}
