/*
 * Binds a day model to a list item's data-binding layout. Each bind call routes through bindDay,
 * which stores the latest binding in a field and sets its model.
 */
package unnamed

import com.rennenia.slots.models.DayModel

class DayItem(private val day: DayModel) : BindableItem<DayItemBinding>() {

    private lateinit var binding: DayItemBinding

    private fun bindDay(binding: DayItemBinding) {
        this.binding = binding
        binding.model = day
        val ctx = binding.root.context
    }

    override fun getLayout(): Int {
        return R.layout.item_reservation_summary_view
    }

    override fun bind(viewBinding: DayItemBinding, position: Int) {
        bindDay(viewBinding)
    }
}
