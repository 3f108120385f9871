/*
 * Forwards each Throwable to the view model's showServiceError without inspecting it.
 */
package com.valvavan.rennenia.viewModels.order

private class PriceDifferenceErrorHandler(
    private val receiver: ChangeOrderStateViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = receiver.showServiceError(error)
}
