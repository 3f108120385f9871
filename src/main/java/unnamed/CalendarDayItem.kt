/*
 * Binds one calendar day to a list row, marking the day name and number views selected to match
 * the item and reporting taps on other days back to the caller.
 */
package unnamed

import java.util.Calendar

class CalendarDayItem(
    private val dayItem: IncentiveCalendarItem,
    private val clickListener: (Int, Calendar) -> Unit,
) : BindableItem<ItemIncentiveFilterDayBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_incentive_filter_day
    }

    override fun bind(viewBinding: ItemIncentiveFilterDayBinding, position: Int) {
        with(viewBinding) {
            setDayItem(dayItem)
            dayNameView.isSelected = dayItem.selected
            dayNumberView.isSelected = dayItem.selected

            root.setOnClickListener {
                // A tap on the already selected day does nothing, so clickListener only receives
                // the row position and calendar when the selection would change.
                if (!dayItem.selected) {
                    clickListener.invoke(position, dayItem.calendar)
                }
            }
        }

    }
}
