package unnamed

import com.rennenia.perfomance.genericModels.HighDemandRangeModelView

/**
 * List item that binds a high demand range model.
 *
 * @constructor
 *
 * @param highDemandRange the model shown by the item
 */
class HighDemandRangeItem (
    private val highDemandRange : HighDemandRangeModelView
): BindableItem<ItemHighDemandRangeBinding>() {
    override fun getLayout(): Int = LayoutRes.item_high_demand_range

    /**
     * Binds the high demand range model to the item view.
     *
     * @param viewBinding the view
     * @param position the index on the list
     */
    override fun bind(viewBinding: ItemHighDemandRangeBinding, position: Int) {
        // Always binds the model given at construction and ignores position, so the item shows the
        // same content wherever it sits in the list.
        viewBinding.setHighDemandRange(highDemandRange)
    }

}
