/*
 * Shows one checkout payment row for a Payless payment. The row is a full-width container with a
 * title built from the payment's index and one reused ReportBillingPaylessView. bind stores the
 * model, sets the title, then swaps the frame's content for that view. The view is filled with the
 * last Payless code that CheckoutPaymentStore holds for the order id. Clicks reach the listener
 * from setDetailOrderListener with the stored model's order id and payment method, and are dropped
 * while no listener is set.
 */
package com.valvavan.rennenia.ui.itemsView.orders.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.picking.ui.views.checkout.ReportBillingPaylessView
import com.valvavan.rennenia.ui.extensions.setMatchWidthLayoutParams
import com.valvavan.storekeeper.R
import unnamed.CheckoutPaymentStore
import unnamed.DetailOrderListener
import unnamed.ItemCheckoutPaymentContainerBinding
import unnamed.OrderPaymentModel

class ItemReportBillingPayless(private val context: Context) : GenericItemView<OrderPaymentModel> {

    /**
     * The container is inflated without a parent, so margins are applied to the params that
     * setMatchWidthLayoutParams returns.
     */
    private val binding = ItemCheckoutPaymentContainerBinding.inflate(LayoutInflater.from(context),
        null,
        false
    ).apply {
        val layoutParams = root.setMatchWidthLayoutParams()
        val topBottomMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
        val leftRightMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_large)

        layoutParams.setMargins(leftRightMargin, topBottomMargin, leftRightMargin, topBottomMargin)
    }


    private val paylessView = ReportBillingPaylessView(context)

    override val view: View get() {
        return binding.root
    }

    override val data: OrderPaymentModel get() {
        return model
    }

    override fun setSelected(isSelected: Boolean) {

    }

    /**
     * data returns this field, so data must not be read before bind.
     */
    private lateinit var model: OrderPaymentModel

    override fun bind(item: OrderPaymentModel) {
        this.model = item

        binding.priceText.text = context.getString(R.string.copy_checkout_pay_title, item.index)

        with(binding.priceFrame) {
            // The frame is cleared so that the shared paylessView can be added again without
            // already having a parent.
            removeAllViews()
            addView(getContainerView(item))
        }
    }

    /**
     * The click lambda reads this when the click happens, so a listener set after bind still
     * receives clicks.
     */
    private var detailOrderListener: DetailOrderListener? = null

    private fun getContainerView(item: OrderPaymentModel): ReportBillingPaylessView {
        return paylessView.apply {
            // The code is looked up again on every bind, so a rebind shows the store's current
            // value for this order.
            bind(CheckoutPaymentStore.getLastPaylessCode(item.orderId)) {
                // Inside apply, a plain this would mean the view. The label makes the click read
                // this row's model at click time.
                detailOrderListener?.onPaymentClick(
                    this@ItemReportBillingPayless.model.orderId,
                    this@ItemReportBillingPayless.model.paymentMethod
                )
            }
        }
    }

    fun setDetailOrderListener(detailOrderListener: DetailOrderListener) {
        this.detailOrderListener = detailOrderListener
    }
}
