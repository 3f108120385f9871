/*
 * Shows a list of products as rows stacked in one LinearLayout, each inflated from the product row
 * layout and bound to its ProductModel. bind clears the earlier rows before adding the new ones,
 * so binding again replaces the rows rather than appending to them. A single click on a row passes
 * that row's product to onProductClick. The root gets match-parent width and wrap-content height
 * at construction.
 */
package com.valvavan.rennenia.ui.itemsView.orders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import unnamed.ItemProductsBinding
import unnamed.ProductItemBinding

class ItemProductsView(private val context: Context, val onProductClick: (product: ProductModel) -> Unit) :
    GenericItemView<List<ProductModel>> {

    private var products: List<ProductModel>? = null
    private val binding: ItemProductsBinding = ItemProductsBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        updateLayoutParams()
    }

    private fun updateLayoutParams() {
        view?.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(item: List<ProductModel>) {
        products = item
        binding.linearLayout.removeAllViews()
        // An empty list leaves the container empty. data then returns that empty list, and it is
        // null only before the first bind.
        for (product in item) {
            val productItemBinding: ProductItemBinding =
                ProductItemBinding.inflate(LayoutInflater.from(context), null, true)
            productItemBinding.product = product
            productItemBinding.root.setSingleClickListener {
                onProductClick(product)
            }
            binding.linearLayout.addView(productItemBinding.root)
        }
    }

    override val data: List<ProductModel>?
        get() = products

    override val view: View?
        get() = binding.root

    override fun setSelected(selected: Boolean) {
        view?.isSelected = selected
    }
}
