/*
 * Binds one DayModel into a list row and passes the day's date to onEditSchedule when the row is
 * tapped, unless the day is DISABLED. bind stores the binding and registers this item as the row's
 * click listener, so taps are only reported after bind has run.
 */
package unnamed

import android.view.View

import com.rennenia.slots.models.DayModel
import com.rennenia.slots.models.DayModelType

class DayScheduleItem(
    private val day: DayModel,
    private val onEditSchedule: (date:String) -> Unit
) : BindableItem<DayItemBinding>(), ListenerSetter, View.OnClickListener {

    private lateinit var binding: DayItemBinding
    override fun getLayout(): Int =
        R.layout.item_reservation_summary_view

    override fun setListener(expandableGroup: ExpandableGroup) {
    }

    override fun bind(viewBinding: DayItemBinding, position: Int) {
        bindDay(viewBinding)
    }

    private fun bindDay(viewBinding: DayItemBinding) {
        binding = viewBinding
        binding.setModel(day)
        val context = binding.root.context
        binding.rootLayout.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        if (day.type != DayModelType.DISABLED){
            onEditSchedule(day.date)
        }
    }
}
