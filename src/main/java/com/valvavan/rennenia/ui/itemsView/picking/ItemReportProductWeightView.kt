/*
 * Shows one picked product together with any price difference recorded for it, and sends taps back
 * to the caller through the callbacks given to initView. The binding is inflated when the view is
 * constructed, but nothing is filled in until initView runs. initView looks up the difference in
 * the registry, fills the binding, sets the action icon's visibility and installs the click
 * listeners.
 */
package com.valvavan.rennenia.ui.itemsView.picking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.storekeeper.R
import unnamed.DataPriceDifference
import unnamed.PriceDifferenceRegistry
import unnamed.ItemReportProductWeightBinding

class ItemReportProductWeightView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated and attached to this FrameLayout at construction, so the binding
     * already exists when initView is called.
     */
    private val binding: ItemReportProductWeightBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_report_product_weight,
        this,
        true
    )

    private var priceDifference: DataPriceDifference? = null

    fun getBinding(): ItemReportProductWeightBinding {
        return binding
    }

    private fun handleActionReportPrice(product: ProductModel, launch: (ProductModel, Boolean) -> Unit){
        // The state is checked when the tap happens, not when the listener is installed, so it
        // follows later changes to the same product object.
        binding.root.setSingleClickListener {
            // Only reopen the price report while no price difference state is set
            if(product.priceDifferenceState.isNullOrBlank()) {
                launch(product, false)
            }
        }
    }

    fun initView(
        product: ProductModel,
        priceDifferenceManager: PriceDifferenceRegistry,
        launchConfirmPrice: (ProductModel, Boolean) -> Unit,
        deleteProduct: (ProductModel)-> Unit) {

        // The lookup uses both the order id and the order product id, and a null result is still
        // passed to the binding as the presenter.
        priceDifference = priceDifferenceManager.findOrderProduct(product.orderId, product.orderProductId)

        binding.product = product

        binding.presenter = priceDifference

        // The same blank-state test gates the root tap, so the icon is shown only when tapping the
        // row can open the report.
        binding.imageViewAction.visibility = if (product.priceDifferenceState.isNullOrBlank()) VISIBLE else GONE

        handleActionReportPrice(product, launchConfirmPrice)


        // Retry passes true and the root tap passes false, so the callback can tell a retry apart
        // from a first report.
        binding.buttonRetry.setSingleClickListener {
            launchConfirmPrice(product, true)
        }

        binding.buttonDeleteProduct.setSingleClickListener {
            deleteProduct(product)
        }
    }

}
