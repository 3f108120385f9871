/*
 * Forwards store-rating failures to the held view model's showServiceError for display.
 */
package com.valvavan.rennenia.viewModels.home

private class HomeMapViewModelRateStoreErrorHandler(
    private val `$receiver`: HomeMapViewModel
) : Function1<Throwable, Unit> {
    public operator override fun invoke(it: Throwable) {
        `$receiver`.showServiceError(it)
    }
}
