/*
 * Shows one product row in a generic list. The binding is inflated once with no parent. bind
 * stores the model and passes it to the layout's item variable, and data, view and setSelected all
 * read from or act on that same binding.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.storekeeper.R
import com.valvavan.storekeeper.databinding.ViewCheckoutProductItemBinding

class CheckoutProductItemView(context: Context) : GenericItemView<ProductModel> {

    /**
     * bind must run before data is read, because reading this lateinit property earlier throws.
     */
    private lateinit var product: ProductModel
    private val binding: ViewCheckoutProductItemBinding =
        DataBindingUtil.inflate<ViewCheckoutProductItemBinding>(
            LayoutInflater.from(context),
            R.layout.view_checkout_product_item,
            null,
            false
        ).apply {
            // Set here because inflation had no parent to supply layout params: full width, height
            // wraps content.
            root.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    override fun bind(item: ProductModel) {
        product = item
        binding.item = item
    }

    override val data: ProductModel get() {
        return product
    }

    override val view: View get() {
        return binding.root
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
