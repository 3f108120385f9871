/*
 * Shows a single report-price-difference button and enables it only when the order's products have
 * price differences registered. initView must run first: it stores the first product's order id as
 * the lookup key, wires the click action, then computes the enabled state. The button is enabled
 * when every product has a registered difference. Failing that, it is enabled when there is at
 * least one declined product and every declined product has one.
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
import unnamed.PriceDifferenceRegistry
import unnamed.SingleButtonBinding

class ItemButtonReportPriceDifferenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: SingleButtonBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_button_report_price_difference,
        this,
        true
    )

    /**
     * Order id used as the key for every registry lookup; initView sets it before any lookup runs.
     */
    private var query: String = ""

    private fun allHaveDifference(
        list: List<ProductModel>,
        priceDifferenceManager: PriceDifferenceRegistry
    ): Boolean {
        // An empty list counts as all-matching, so callers must guard against empty input when
        // that would wrongly enable the button.
        if (list.isEmpty()) return true
        for (model in list) {
            if (priceDifferenceManager.findOrderProduct(query, model.orderProductId) == null) return false
        }
        return true
    }

    private fun updateButtonState(
        list: List<ProductModel>,
        priceDifferenceManager: PriceDifferenceRegistry
    ) {
        // Without the isNotEmpty guard below, a list with no declined products would always enable
        // the button. Example: three products, only the one declined product registered, gives
        // false then true, so the button is enabled.
        val list2 = arrayListOf<ProductModel>()
        for (product in list) {
            if (product.hasDeclinedStatus()) {
                list2.add(product)
            }
        }
        binding.buttonReportDifferencePrice.isEnabled = allHaveDifference(list, priceDifferenceManager) ||
            (list2.isNotEmpty() && allHaveDifference(list2, priceDifferenceManager))
    }

    fun initView(
        weightableProducts: List<ProductModel>,
        priceDifferenceManager: PriceDifferenceRegistry,
        action: () -> Unit
    ) {
        // first() throws NoSuchElementException on an empty list, so callers must pass at least
        // one product.
        query = weightableProducts.first().orderId

        binding.buttonReportDifferencePrice.setSingleClickListener {
            action()
        }

        updateButtonState(weightableProducts, priceDifferenceManager)
    }
}
