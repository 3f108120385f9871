/*
 * Shows one checkout payment row with a dispersion card. The row is a full-width container
 * inflated once, holding a title built from the payment's index and one reused dispersion view
 * that shows the card provider and color. bind stores the model, rewrites the title and
 * re-attaches that child view. The child's click callback reads the stored model at click time and
 * passes its order id and payment method to the listener, if one was set through
 * setDetailOrderListener.
 */
package com.valvavan.rennenia.ui.itemsView.orders.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.picking.ui.views.checkout.ReportBillingDispersionView
import com.valvavan.rennenia.ui.extensions.setMatchWidthLayoutParams
import com.valvavan.storekeeper.R
import unnamed.DetailOrderListener
import unnamed.ItemCheckoutPaymentContainerBinding
import unnamed.OrderPaymentModel

class ItemReportBillingDispersion(private val context: Context) : GenericItemView<OrderPaymentModel> {

    /**
     * The container is inflated with no parent, so its margins go on the params that
     * setMatchWidthLayoutParams returns: tiny on top and bottom, large on left and right.
     */
    private val binding = ItemCheckoutPaymentContainerBinding.inflate(LayoutInflater.from(context), null, false).apply {
        val layoutParams = root.setMatchWidthLayoutParams()
        val topBottomMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
        val leftRightMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_large)

        layoutParams.setMargins(leftRightMargin, topBottomMargin, leftRightMargin, topBottomMargin)
    }

    private val dispersionView: ReportBillingDispersionView =  ReportBillingDispersionView(context)

    private var detailOrderListener: DetailOrderListener? = null

    override val view: View get() {
        return binding.root
    }

    override val data: OrderPaymentModel get() {
        return model
    }

    override fun setSelected(isSelected: Boolean) {

    }

    /**
     * data reads this lateinit field, so reading data before the first bind throws.
     */
    private lateinit var model: OrderPaymentModel

    override fun bind(item: OrderPaymentModel) {
        this.model = item

        binding.priceText.text = context.getString(R.string.copy_checkout_pay_title, item.index)

        with(binding.priceFrame) {
            // Clearing first stops the same dispersion view from being added twice. Android throws
            // when addView gets a child that already has a parent.
            removeAllViews()

            // When skPaymentInfo is null, both arguments are null.
            dispersionView.bind(item.skPaymentInfo?.getCurrentOrLastCardProvider(), item.skPaymentInfo?.getCurrentOrLastCardColor()) {
                detailOrderListener?.onPaymentClick(model.orderId, model.paymentMethod)
            }

            addView(dispersionView)
        }
    }

    fun setDetailOrderListener(detailOrderListener: DetailOrderListener) {
        this.detailOrderListener = detailOrderListener
    }
}
