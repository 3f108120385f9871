/*
 * Passes each Throwable unchanged to showServiceError on the held view model.
 */
package com.valvavan.rennenia.viewModels.order

private class PaymentDispersionErrorHandler(
    private val receiver: ChangeOrderStateViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = receiver.showServiceError(error)
}
