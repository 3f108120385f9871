/*
 * Forwards each Throwable unchanged to the view model's handleError, not showServiceError.
 */
package com.valvavan.rennenia.viewModels.order

private class AtmErrorHandler(
    private val receiver: ChangeOrderStateViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = receiver.handleError(error)
}
