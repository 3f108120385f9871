/*
 * Binds one product row in a picking list and turns taps into ProductAction events for an optional
 * listener. bind stores the product and builds the row's model, including a callback that requests
 * the price-edit dialog. Taps on the row, the check icon or the image go through onClick. It sends
 * DeleteProduct for reportable products and OpenProductDetail otherwise. bind must run before any
 * tap, because product is lateinit.
 */
package com.valvavan.rennenia.ui.itemsView.picking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.picking.ItemPickingModelView
import com.valvavan.storekeeper.R
import unnamed.ItemPickingBinding
import unnamed.ProductAction

class ItemPickingProduct @JvmOverloads constructor(
    context: Context,
    private val showActions: Boolean,
    private val allowSelection: Boolean = false,
) : GenericItemView<ProductModel>, View.OnClickListener {

    private lateinit var product: ProductModel

    /**
     * When this is null, all events are silently dropped.
     */
    var listener: ((ProductAction) -> Unit)? = null

    /**
     * Inflated without a parent and not attached; the host list attaches the view returned by
     * view.
     */
    private val binding: ItemPickingBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_picking_product,
        null,
        false,
    )

    init {
        // With no parent at inflation, the root has no layout params, so full width and
        // wrap-content height are set here.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.itemRootLayout.setOnClickListener(this)
        binding.checkIcon.setOnClickListener(this)
        binding.productImage.setOnClickListener(this)
    }

    override fun bind(item: ProductModel) {
        product = item

        // Selection is offered only when the constructor allows it and the product is not deleted.
        val isClickable = allowSelection && !item.isDeleted

        binding.setItemModel(
            ItemPickingModelView(
            item,
            isClickable,
            showActions,
            {
                // Reads the product field when invoked, so it sends the most recently bound
                // product.
                listener?.invoke(ProductAction.OpenEditProductPriceDialog(product))
            }
        ))
    }

    /**
     * A product that is deleted but neither removed nor substitution-pending is not reportable, so
     * tapping it opens the detail view instead.
     */
    private val isReportable: Boolean
        get() = product.isDeleted && (product.isRemoved() || product.isSubstitutionPending())

    override fun onClick(v: View) {
        val event = when {
            isReportable -> {
                ProductAction.DeleteProduct(product)
            }

            else -> {
                ProductAction.OpenProductDetail(product)
            }
        }

        listener?.invoke(event)
    }

    override val data: ProductModel get() {
        return product
    }

    override val view: View get() {
        return binding.root
    }

    /**
     * Applies the selected state to the root, so selector-based backgrounds in the layout can
     * reflect it.
     */
    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }
}
