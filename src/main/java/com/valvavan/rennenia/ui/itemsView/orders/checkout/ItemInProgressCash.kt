/*
 * Renders one cash-payment entry in the checkout list. It shows a container view with a numbered
 * pay title, and its frame holds a cash panel with an icon-marked confirmation alert, a proceed
 * hint and an underlined change-payment link. bind stores the model and rebuilds the panel text.
 * The click handlers read orderId and paymentMethod from that stored model and forward them to the
 * listener given through setDetailOrderListener. Clicks before a listener is set do nothing, but
 * bind must run before any click or data read, because model is lateinit and throws until
 * assigned.
 */
package com.valvavan.rennenia.ui.itemsView.orders.checkout

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View

import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.extensions.setMatchWidthLayoutParams
import com.valvavan.storekeeper.R

import unnamed.CheckoutListener
import unnamed.HtmlUtils
import unnamed.ItemCheckoutPaymentContainerBinding
import unnamed.ItemInProgressCashBinding
import unnamed.OrderPaymentModel
import unnamed.getDrawableOrNull

class ItemInProgressCash(private val context: Context) : GenericItemView<OrderPaymentModel> {

    /**
     * binding is the outer container returned as view, while cashBinding is the inner panel placed
     * into binding.priceFrame on every bind.
     */
    private val binding = ItemCheckoutPaymentContainerBinding.inflate(LayoutInflater.from(context), null, false)
    private val cashBinding = ItemInProgressCashBinding.inflate(LayoutInflater.from(context), null, true)

    private lateinit var model: OrderPaymentModel
    private var detailOrderListener: CheckoutListener? = null

    init {
        // Margins go on the container: large on the left and right, tiny on the top and bottom.
        binding.root.setMatchWidthLayoutParams().apply {
            val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
            val spacingLarge = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
            setMargins(spacingLarge, spacing, spacingLarge, spacing)
        }
    }

    private fun bindCashView(cashBinding: ItemInProgressCashBinding) {
        cashBinding.alertText.text = buildConfirmMessage()
        cashBinding.proceedText.text = HtmlUtils.toSpanned(context.getString(R.string.cash_proceed_with_payment))
        cashBinding.changePaymentText.text = SpannableStringBuilder().apply {
            val spanUnderline = UnderlineSpan()
            // The span start is recorded before appending, so the underline covers exactly the
            // appended label; in this new empty builder it is 0.
            val proceedPaymentMethod = this@apply.length
            this@apply.append(context.getString(R.string.checkout_change_payment_method))
            this@apply.setSpan(spanUnderline, proceedPaymentMethod, this@apply.length, 17)
        }
        // The icon click reports both events in this order, while the text link below reports only
        // the payment-method change.
        cashBinding.instructionIconOne.setSingleClickListener {
            detailOrderListener?.onInstructionIconClick()
            detailOrderListener?.onChangePaymentMethod(model.orderId, model.paymentMethod)
        }
        cashBinding.changePaymentText.setOnClickListener {
            detailOrderListener?.onChangePaymentMethod(model.orderId, model.paymentMethod)
        }
    }

    private fun onProceedClick(view: View) {
        detailOrderListener?.onProceedWithPayment(model.orderId, false)
    }

    private fun buildConfirmMessage(): SpannableStringBuilder {
        val alertText = SpannableStringBuilder().apply {
            val alert = context.getString(R.string.checkout_confirm_payment_cash_alert)
            append(alert)
            // The character right after the first '(' is replaced by the checkbox icon
            val start = indexOf('(') + 1
            // If the drawable cannot be loaded, the alert is shown as plain text. Example: in
            // "Tick (x) to confirm" the '(' is at 5, so the icon covers index 6 to 7. With no '(',
            // indexOf gives -1 and the icon replaces the first character.
            val drawable = context.getDrawableOrNull(R.drawable.ic_square_outline)
            drawable?.let {
                val spacing = context.resources.getDimensionPixelSize(R.dimen.icon_small)
                it.setBounds(0, 0, spacing, spacing)
                setSpan(ImageSpan(it, ImageSpan.ALIGN_CENTER), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return alertText
    }

    override val view: View get() = binding.root

    override fun bind(item: OrderPaymentModel) {
        // Stored first so click handlers and data see the current item.
        model = item

        binding.priceText.text = context.getString(R.string.copy_checkout_pay_title, item.index)

        binding.priceFrame.apply {
            // Clearing first detaches the reused cashBinding.root from its earlier add, since
            // Android throws when a view that still has a parent is added again.
            removeAllViews()
            bindCashView(cashBinding)
            addView(cashBinding.root)
        }
    }

    override val data: OrderPaymentModel get() = model

    /**
     * Selection has no visual effect on this item.
     */
    override fun setSelected(selected: Boolean) = Unit

    fun setDetailOrderListener(detailOrderListener: CheckoutListener) {
        this.detailOrderListener = detailOrderListener
    }


}
