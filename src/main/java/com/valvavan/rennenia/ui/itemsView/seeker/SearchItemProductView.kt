/*
 * Shows one product search result as a list row whose click hands the bound ProductModel to the
 * action callback. bind stores the model for that callback and passes it to the binding's product
 * variable, from which the layout fills itself.
 */
package com.valvavan.rennenia.ui.itemsView.seeker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import unnamed.SearchProductBinding

class SearchItemProductView(context: Context, private val action: (ProductModel) -> Unit) :
    FrameLayout(context), GenericItemView<ProductModel> {

    /**
     * Set only by bind; a click or a data read before the first bind throws because it is
     * lateinit.
     */
    private lateinit var productModel: ProductModel

    private val binding: SearchProductBinding =
        SearchProductBinding.inflate(LayoutInflater.from(context))

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        view.setSingleClickListener {
            action(productModel)
        }
    }

    override fun bind(item: ProductModel) {
        productModel = item
        with(binding){
            product = item

        }
    }

    override val view: View get() {
        return binding.root
    }

    override val data: ProductModel get() {
        return productModel
    }

}
