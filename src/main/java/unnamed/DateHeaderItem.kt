package unnamed

/**
 * The date row (item_date_header) heading an ExpandableGroup of incentives; tapping it folds or
 * unfolds the group.
 */
class DateHeaderItem(private val date: String) : BindableItem<ItemDateHeaderBinding>(), ListenerSetter {

    private var group: ExpandableGroup? = null

    override fun getLayout(): Int = LayoutIdentifiers.item_date_header

    override fun setListener(expandableGroup: ExpandableGroup) {
        group = expandableGroup
    }

    override fun bind(viewBinding: ItemDateHeaderBinding, position: Int) {
        viewBinding.textViewDate.text = date
        viewBinding.textViewDate.setOnClickListener { group?.onToggleExpanded() }
    }
}
