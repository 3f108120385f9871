/*
 * Routes each Throwable to the view model's showServiceError rather than handleError.
 */
package com.valvavan.rennenia.viewModels.order

private class ConfirmationCodeErrorHandler(
    private val receiver: ChangeOrderStateViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = receiver.showServiceError(error)
}
