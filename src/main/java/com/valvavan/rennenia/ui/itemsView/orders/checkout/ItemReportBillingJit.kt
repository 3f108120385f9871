/*
 * Shows one checkout payment row for a Jit payment. The row is a full-width container inflated
 * once, with a title built from the payment's index and one reused ReportBillView. bind stores the
 * model, rewrites the title and re-attaches that view, which gets the card provider, number and
 * color. A click on the bill view sends the stored model's order id and payment method to the
 * listener from setDetailOrderListener, and does nothing while no listener is set.
 */
package com.valvavan.rennenia.ui.itemsView.orders.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.extensions.setMatchWidthLayoutParams
import com.valvavan.storekeeper.R
import unnamed.DetailOrderListener
import unnamed.ItemCheckoutPaymentContainerBinding
import unnamed.OrderPaymentModel
import unnamed.ReportBillView

class ItemReportBillingJit(private val context: Context) : GenericItemView<OrderPaymentModel> {

    /**
     * The binding is inflated with no parent, so margins are set on the params from
     * setMatchWidthLayoutParams: spacing_tiny vertically and spacing_large horizontally.
     */
    private val binding: ItemCheckoutPaymentContainerBinding =
        ItemCheckoutPaymentContainerBinding.inflate(LayoutInflater.from(context),
            null,
            false
        ).apply {
            val layoutParams = root.setMatchWidthLayoutParams()
            val topBottomMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
            val leftRightMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_large)

            layoutParams.setMargins(leftRightMargin, topBottomMargin, leftRightMargin, topBottomMargin)
        }

    /**
     * One instance is shared by every bind. It is detached and added again each time instead of
     * being rebuilt.
     */
    private val jitView =  ReportBillView(context)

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
     * This field backs data, so data throws until bind has run once.
     */
    private lateinit var model: OrderPaymentModel

    override fun bind(item: OrderPaymentModel) {
        this.model = item

        binding.priceText.text = context.getString(R.string.copy_checkout_pay_title, item.index)

        with(binding.priceFrame) {
            // This removes the bill view from an earlier bind before it is added again. Without
            // it, addView would throw because the child already has a parent.
            removeAllViews()

            // A null skPaymentInfo sends null for provider, number and color alike.
            jitView.bindBillInfo(item.skPaymentInfo?.getCurrentOrLastCardProvider(), item.skPaymentInfo?.getCurrentOrLastCardNumber(), item.skPaymentInfo?.getCurrentOrLastCardColor()) {
                detailOrderListener?.onPaymentClick(model.orderId, model.paymentMethod)
            }

            addView(jitView)
        }
    }

    fun setDetailOrderListener(detailOrderListener: DetailOrderListener) {
        this.detailOrderListener = detailOrderListener
    }
}
