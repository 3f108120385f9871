package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.OrderSummaryModel
import com.valvavan.storekeeper.R

/**
 * View related with the information of a change in an order
 * @property context of the view
 * @constructor Builds the view for an [OrderSummaryModel]
 */
class OrderReviewChangeView(private val context: Context): GenericItemView<OrderSummaryModel> {

    /**
     * ViewBinding
     */
    private val binding: ViewStandarOrderReviewChangeItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_standar_order_review_change_item, null, false)

    /**
     * Reference of the instance of [OrderSummaryModel] displayed
     */
    private lateinit var orderSummaryModel: OrderSummaryModel

    /**
     * Reference of the data of the ViewBinding projected in the view
     */
    override val data: OrderSummaryModel
        get() = orderSummaryModel

    /**
     * View related with the data
     */
    override val view: View?
        get() = binding.root

    /**
     * Init method of the instance
     */
    init {
        // Property initializers and init run in declaration order, so binding is already inflated
        // when setupLayoutParams reads view here.
        setupLayoutParams()
    }

    /**
     * Binds the given [OrderSummaryModel] to the view
     */
    override fun bind(item: OrderSummaryModel) {
        // The data getter and the click listener read this lateinit field, so either one throws if
        // used before the first bind.
        orderSummaryModel = item
        binding.orderSummary = item
        // INVISIBLE rather than GONE keeps the label's space, so rows keep the same height whether
        // or not the order qualifies.
        binding.textViewRequiresReview.visibility = if (item.isOrderQualified()) View.VISIBLE else View.INVISIBLE
        updateIcon(item.isOrderQualified())
    }

    /**
     * Update the information of the displayed icon
     * @param isQualify Boolean to use as determinant for show the arrow icon or the checkmark icon.
     */
    private fun updateIcon(isQualify: Boolean) {
        // Orders that qualify show the arrow; all others show the checkmark.
        val resourceId = if (isQualify) R.drawable.ic_arrow_black else R.drawable.ic_check_order
        binding.imageViewStatus.setImageResource(resourceId)
    }

    /**
     * Assign the layout params of the view
     */
    private fun setupLayoutParams() {
        // Inflating with a null parent leaves the root without layout params, so they are set
        // here: large side margins, tiny top and bottom.
        val largeSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        val tinySpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(largeSpacing, tinySpacing, largeSpacing, tinySpacing)
        }
        view?.layoutParams = params
    }

    /**
     * Marks the view as selected or not.
     * @param isSelected Boolean to cause selection of the view
     */
    override fun setSelected(isSelected: Boolean) {
        view?.isSelected = isSelected
    }

    /**
     * Define a listener executed when the item is pressed
     * @param listener Lambda executed with the displayed [OrderSummaryModel] when this view is _clicked_.
     */
    fun setOnActionListener(listener: (OrderSummaryModel) -> Unit) {
        // The model is read when the click happens, so the listener always receives the most
        // recently bound model.
        binding.layoutItem.setOnClickListener { listener(orderSummaryModel) }
    }
}
