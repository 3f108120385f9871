/*
 * One product row in the order detail: the name, "quantity x price" and a description that stays
 * hidden until "see detail" is tapped. The binding is inflated once in the constructor and reused
 * by every bind. bind stores the product and resets the description to hidden, so a reused row
 * never keeps another product's open state.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

/**
 * One product of the order detail: name, quantity and price; "see detail" shows its description.
 */
class DetailProductItemView(context: Context) : GenericItemView<ProductModel> {
    /**
     * Inflated without a parent, so the root gets no layout params until init sets them.
     */
    private val binding = BasePaidProductsBinding.inflate(LayoutInflater.from(context))
    override val view: View get() = binding.root
    override var data: ProductModel? = null
        private set

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Tapping the link shows the description and hides the link itself; only the next bind
        // restores it.
        binding.textViewSeeDetail.setOnClickListener {
            binding.textViewMessageDetail.visibility = View.VISIBLE
            it.visibility = View.GONE
        }
    }

    override fun bind(data: ProductModel) {
        this.data = data
        binding.textViewMessage.text = data.name
        // For a quantity of 2 the text is "2 x " followed by PriceFormatter's output for
        // totalPriceValue.
        binding.textViewLabelPaidProducts.text = "${data.quantity} x ${PriceFormatter.format(data.totalPriceValue)}"
        binding.textViewMessageDetail.text = data.description
        binding.textViewMessageDetail.visibility = View.GONE
        // A blank description hides the link, since tapping it would only show empty text.
        binding.textViewSeeDetail.visibility = if (data.description.isBlank()) View.GONE else View.VISIBLE
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
