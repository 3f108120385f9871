/*
 * Presents a product as a selectable row for a GenericItemView list, inflating its layout once and
 * rebinding it with each item. bind has to run before a tap or a read of data, because both use
 * the lateinit item.
 */
package com.valvavan.rennenia.ui.itemsView.products

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.storekeeper.R
import unnamed.ProductAdditionalInstructionsBinding

class ItemSubstituteProductView(
    context: Context,
    private val showPrice: Boolean,
    private val actionItemSelected: (ProductModel) -> Unit = {}
) : GenericItemView<ProductModel> {

    private lateinit var item: ProductModel

    private val binding: ProductAdditionalInstructionsBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_substitute_product,
        null,
        false
    )

    init {
        // The root is inflated without a parent, so layout params are set here to fill the width
        // and wrap the height.
        binding.root.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The listener reads item when tapped, so it reports whichever product was bound last.
        binding.root.setOnClickListener {
            actionItemSelected(item)
        }
    }

    override fun bind(item: ProductModel) {
        this.item = item
        binding.product = this.item
        // showPrice is fixed for each instance and is applied again on every bind.
        binding.showPrice = showPrice
    }

    override val data: ProductModel get() = item

    override val view: View get() = binding.root

    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }
}
