/*
 * Click handler that confirms a transaction. It records a payment tracking event, asks the order
 * manager to force the transaction for orderId, and sends the success or the error back to the
 * view model.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import android.view.View
import com.valvavan.rennenia.enums.PaymentMethod

class DialogConfirmTransactionClick(
    private val viewModel: OrderInProgressViewModelV2,
    private val orderId: String,
    private val paymentMethod: PaymentMethod
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The event is tracked before the request starts, so it is recorded even when the request
        // later fails.
        OrderInProgressViewModelV2.trackPaymentEvent(viewModel, "SELECT_PAYMENT_DONE_CONTINUE", orderId, paymentMethod)
        // Each click starts a new subscription, and keeping its Disposable in the view model's
        // disposables lets it be disposed with the others.
        viewModel.disposables.add(
            viewModel.orderManager.processForceTransaction(orderId)
                .subscribe(
                    { order -> viewModel.onTransactionConfirmed(order) },
                    { error -> viewModel.showServiceError(error) }
                )
        )
    }
}
