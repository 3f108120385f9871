package com.valvavan.rennenia.viewModels.order

// Error handlers
private class OptionsRatingErrorHandler(
    private val receiver: ChangeOrderStateViewModel
) : (Throwable) -> Unit {
    /**
     * Errors take the handleError path, not the generic showServiceError.
     */
    override fun invoke(error: Throwable) = receiver.handleError(error)
}
