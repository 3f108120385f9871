/*
 * Error callback that routes each Throwable to the companion's onCheckInPinViewError, so these
 * failures get pin-specific handling instead of showServiceError.
 */
package com.valvavan.rennenia.ui.viewModels.orders

class CheckInPinViewCompleteError(private val receiver: OrderInProgressViewModelV2) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        forwardPinViewError(p1)
    }

    fun forwardPinViewError(error: Throwable) {
        OrderInProgressViewModelV2.onCheckInPinViewError(receiver, error)
    }
}
