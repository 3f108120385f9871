package com.valvavan.rennenia.viewModels.order

private class ChangeSkPaymentErrorHandler(
    private val receiver: ChangeOrderStateViewModel
) : (Throwable) -> Unit {
    /**
     * Forwards every failure unchanged to handleChangeSkPaymentMethodError on the held view model.
     */
    override fun invoke(error: Throwable) = receiver.handleChangeSkPaymentMethodError(error)
}
