/*
 * A FrameLayout list item that shows one topping's quantity, description and price from a
 * ProductToppingItem. Price formatting is done by DetailProductBinding.setPriceValue.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.bindings.DetailProductBinding

class ProductToppingItemView(context: Context) :
    FrameLayout(context), GenericItemView<ProductToppingItem> {
    /**
     * Inflated against this view for its layout params but not attached to it; the view property
     * returns that root.
     */
    private val binding = ProductToppingBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        with(binding) {
            root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun bind(item: ProductToppingItem) {
        with(binding) {
            item.topping.run {
                // Quantity is written only for more than one unit or when showSimple is set, e.g.
                // 3 gives "3x"; otherwise quantityText is cleared.
                if (unit > 1 || item.showUnits) {
                    quantityText.text = "${unit}x"
                } else {
                    // Cleared explicitly so that a view bound again does not keep an earlier
                    // quantity.
                    quantityText.text = ""
                }

                descriptionText.text = description
                DetailProductBinding.setPriceValue(priceText, price)
            }
        }
    }

    /**
     * Always null: bind does not keep the item.
     */
    override val data: ProductToppingItem? get() = null

    override val view: View get() = binding.root
}
