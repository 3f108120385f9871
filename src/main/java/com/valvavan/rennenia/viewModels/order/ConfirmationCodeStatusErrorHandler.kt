/*
 * Routes errors the same way as ConfirmationCodeErrorHandler: each Throwable goes to
 * showServiceError on the view model.
 */
package com.valvavan.rennenia.viewModels.order

private class ConfirmationCodeStatusErrorHandler(
    private val receiver: ChangeOrderStateViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = receiver.showServiceError(error)
}
