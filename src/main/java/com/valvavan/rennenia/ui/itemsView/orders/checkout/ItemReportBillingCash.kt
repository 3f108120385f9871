/*
 * Shows a cash-payment checkout step: a container whose header names the payment index and holds a
 * reminder panel with three HTML-formatted texts and a button. The panel is inflated once and
 * re-attached on each bind. Its button forwards the order id and payment method to the detail
 * order listener's onPayment.
 */
package com.valvavan.rennenia.ui.itemsView.orders.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.extensions.setMatchWidthLayoutParams
import com.valvavan.storekeeper.R
import unnamed.DetailOrderListener
import unnamed.HtmlUtils
import unnamed.ItemCheckoutPaymentContainerBinding
import unnamed.OrderPaymentModel
import unnamed.ViewReportBillingCashBinding

internal class ItemReportBillingCash(private val context: Context) : GenericItemView<OrderPaymentModel> {

    private val binding = ItemCheckoutPaymentContainerBinding.inflate(LayoutInflater.from(context), null, false).apply {
        root.setMatchWidthLayoutParams().setMargins(context.resources.getDimensionPixelSize(R.dimen.spacing_large),
            context.resources.getDimensionPixelSize(R.dimen.spacing_tiny),
            context.resources.getDimensionPixelSize(R.dimen.spacing_large),
            context.resources.getDimensionPixelSize(R.dimen.spacing_tiny))
    }

    /**
     * Created once and reused; each bind moves its root back into the container frame.
     */
    private val reportBinding = ViewReportBillingCashBinding.inflate(LayoutInflater.from(context), null, true)

    private lateinit var model: OrderPaymentModel

    private var detailOrderListener: DetailOrderListener? = null

    override fun bind(item: OrderPaymentModel) {
        model = item
        binding.apply {
            priceText.text = context.getString(R.string.copy_checkout_pay_title, item.index)
            val frame = priceFrame
            // Clearing the frame first detaches the reused panel root, since adding a view that
            // still has a parent throws an IllegalStateException.
            frame.removeAllViews()
            setupReport(reportBinding)
            frame.addView(reportBinding.root)
        }
    }

    override val data: OrderPaymentModel get() = model

    fun setDetailOrderListener(detailOrderListener: DetailOrderListener) {
        this.detailOrderListener = detailOrderListener
    }

    override val view: View get() = binding.root

    override fun setSelected(isSelected: Boolean) {}

    /**
     * The click handler is replaced on every bind and reads model when clicked, so it uses the
     * latest bound order; with no listener set, the click does nothing.
     */
    private fun setupReport(binding: ViewReportBillingCashBinding) = binding.run {
        primaryText.text = HtmlUtils.toSpanned(context.getString(R.string.cash_payment_save_bill_reminder))
        secondaryText.text = HtmlUtils.toSpanned(context.getString(R.string.checkout_register_bill_recommendation))
        tertiaryText.text = HtmlUtils.toSpanned(context.getString(R.string.cash_payment_refund_reminder))
        button.setSingleClickListener { detailOrderListener?.onPayment(model.orderId, model.paymentMethod) }
    }
}
