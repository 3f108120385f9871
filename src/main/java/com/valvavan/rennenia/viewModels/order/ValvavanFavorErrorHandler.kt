/*
 * Reports each Throwable through showServiceError on the held view model, unchanged.
 */
package com.valvavan.rennenia.viewModels.order

private class ValvavanFavorErrorHandler(
    private val receiver: ChangeOrderStateViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = receiver.showServiceError(error)
}
