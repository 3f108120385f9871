/*
 * Shows one product row in a generic list and forwards taps to onProductClick. bind stores the
 * product, passes it to the binding and works out whether the row is selectable. It must run
 * before data is read or the row is tapped. The view is inflated without a parent, so it sets its
 * own full-width, wrap-height layout params.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

/**
 * Product item view for the generic list
 */
class OrderProductItemView(
    context: Context,
    private val onProductClick: (ProductModel) -> Unit
) : GenericItemView<ProductModel> {

    private val binding: BaseProductItemBinding
    private lateinit var product: ProductModel
    private var selectable = false

    /**
     * This is the init method of the item view
     */
    init {
        binding = BaseProductItemBinding.inflate(LayoutInflater.from(context), null, false)

        with(binding.root) {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            setOnClickListener { onItemClick(it) }
        }
    }

    override val data: ProductModel
        get() = product

    override val view: View
        get() = binding.root

    /**
     * On item click
     *
     * @param view
     */
    private fun onItemClick(view: View) {
        // When the row is selectable, a tap reaches onProductClick only if the product has a
        // declined status; otherwise every tap does.
        if (selectable) {
            val anApplicableResponse = product.hasDeclinedStatus()
            if (!anApplicableResponse) return
        }
        onProductClick(product)
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    override fun bind(item: ProductModel) {
        product = item
        binding.setProduct(item)

        // The flag comes from wasProductChecked with the item's ids and 0, and the same flag
        // drives the binding's loading state.
        selectable = isCompatible(item)
        binding.setLoading(selectable)
    }

    private fun isCompatible(item: ProductModel): Boolean = with(item) {
        return wasProductChecked(orderId, orderProductId, 0)
    }
}
