/*
 * Sends each Throwable to showServiceError on the held view model, unchanged.
 */
package com.valvavan.rennenia.viewModels.order

private class FifoErrorHandler(
    private val receiver: ChangeOrderStateViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = receiver.showServiceError(error)
}
