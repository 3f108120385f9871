package com.valvavan.rennenia.viewModels.order

private class ChangeSkPaymentErrorHandler(
    private val receiver: ChangeOrderStateViewModel
) : (Throwable) -> Unit {
    /**
     * Forwards every failure unchanged to handleError on the held view model.
     */
    override fun invoke(error: Throwable) = receiver.handleError(error)
}
