package unnamed

import com.valvavan.storekeeper.R

/**
 * Header of the high demand section. Tapping it runs onClick, which asks for the peak hours.
 */
class HighDemandHeaderItem(private val onClick: () -> Unit) : BindableItem<ItemMetricHighDemandBinding>() {

    override fun getLayout(): Int = R.layout.item_metric_high_demand

    override fun bind(viewBinding: ItemMetricHighDemandBinding, position: Int) {
        viewBinding.textViewTitle.setText(R.string.slots_high_demand_reserved_hours)
        viewBinding.root.setOnClickListener { onClick() }
    }
}
