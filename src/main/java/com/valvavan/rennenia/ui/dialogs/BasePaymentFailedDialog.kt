/*
 * Shows a payment-failed notice for an order and lets the user retry. onCreate injects
 * dependencies, shows the layout and reads the order id and payment method from the intent. It
 * closes at once if either is missing. setupViews looks up the last payment info for the order and
 * fills the texts. Subclasses supply the retry behaviour, the subtitle and the button label
 * through the abstract methods.
 */
package com.valvavan.rennenia.ui.dialogs

import android.os.Bundle
import androidx.annotation.StringRes
import com.valvavan.base.extensions.htmlToSpanned
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.databinding.DialogPaymentFailedBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.storekeeper.R
import unnamed.CheckoutPaymentStore
import unnamed.LastPaymentMethod
import unnamed.activityViewBinding

abstract class BasePaymentFailedDialog : BaseActivity() {

    private val binding by activityViewBinding<DialogPaymentFailedBinding>(R.layout.dialog_payment_failed)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buildAppComponent().inject(this)
        setContentView(binding.root)
        // The fade transition is applied both on opening and again when the retry button closes
        // the dialog.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        val orderId = intent.getStringExtra("order_id")
        val paymentType = intent.getStringExtra("payment_method")
        // Either extra being null finishes the activity without binding any views.
        if (paymentType != null && orderId != null) setupViews(orderId, paymentType) else finish()
    }

    private fun setupViews(orderId: String, paymentType: String) {
        val lastPaymentInfo = CheckoutPaymentStore.getLastPaymentInfo(orderId)
        binding.run {
            // finish() is called before onPaymentRetry, so the retry hook runs while this activity
            // is already finishing.
            buttonPaymentFailedAction.setSingleClickListener {
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                onPaymentRetry(orderId)
            }

            subtitle.text = buildPaymentFailedMessage(paymentType, lastPaymentInfo)
            paymentMethod.text = htmlToSpanned(getString(getDialogSubtitleRes(lastPaymentInfo)))
            buttonPaymentFailedAction.text = getString(getPrimaryActionRes())
        }
    }

    private fun buildPaymentFailedMessage(method: String, lastPaymentInfo: LastPaymentMethod): String {
        // The match on "PAYLESS" ignores case. Every other method gets the card message, formatted
        // with currentProvider from the stored payment info.
        return when (method.equals("PAYLESS", true)) {
            true -> getString(R.string.payless_payment_failed)
            else -> getString(R.string.credit_card_payment_failed, lastPaymentInfo.currentProvider)
        }
    }

    /**
     * Receives the same order id that was read from the intent.
     */
    abstract fun onPaymentRetry(orderId: String)

    @StringRes
    abstract fun getPrimaryActionRes(): Int

    @StringRes
    abstract fun getDialogSubtitleRes(lastPaymentInfo: LastPaymentMethod): Int
}
