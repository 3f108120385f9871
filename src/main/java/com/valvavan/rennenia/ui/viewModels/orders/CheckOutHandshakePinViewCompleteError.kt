/*
 * Error callback for the check-out handshake pin view that sends each Throwable to the same
 * onCheckInPinViewError handler the check-in callback uses.
 */
package com.valvavan.rennenia.ui.viewModels.orders

class CheckOutHandshakePinViewCompleteError(private val receiver: OrderInProgressViewModelV2) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        forwardPinViewError(p1)
    }

    fun forwardPinViewError(error: Throwable) {
        OrderInProgressViewModelV2.onCheckInPinViewError(receiver, error)
    }
}
