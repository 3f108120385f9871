/*
 * List row bound to one ReferralCondition. It copies the condition's title and description into
 * the row's views and ignores position.
 */
package unnamed

class ScheduleItem(
    private val schedule: ReferralCondition
) : BindableItem<ItemScheduleBinding>() {
    override fun getLayout() = LayoutResIds.itemSchedule

    override fun bind(viewBinding: ItemScheduleBinding, position: Int) {
        viewBinding.apply {
            title.text = schedule.title
            description.text = schedule.description
        }
    }
}
