package com.valvavan.rennenia.viewModels.order

// Error handlers
private class OptionsRatingErrorHandler(
    private val receiver: ChangeOrderStateViewModel
) : (Throwable) -> Unit {
    /**
     * Errors take the handleChangeSkPaymentMethodError path, not the generic showServiceError.
     */
    override fun invoke(error: Throwable) = receiver.handleChangeSkPaymentMethodError(error)
}
