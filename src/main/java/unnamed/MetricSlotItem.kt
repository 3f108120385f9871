package unnamed

import com.valvavan.storekeeper.R

/**
 * The slot attendance percentage of the metric, with a button that asks for its explanation.
 */
class MetricSlotItem(
    private val percentage: Int,
    private val onInfoClick: (Int) -> Unit
) : BindableItem<ButtonTextBindingBase>() {

    override fun getLayout(): Int = R.layout.item_assistance_percent_required

    override fun bind(viewBinding: ButtonTextBindingBase, position: Int) {
        viewBinding.textView.text = viewBinding.root.context.getString(R.string.format_percentage, "$percentage%")
        viewBinding.button.setOnClickListener { onInfoClick(percentage) }
    }
}
