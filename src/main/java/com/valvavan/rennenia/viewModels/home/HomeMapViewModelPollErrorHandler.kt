/*
 * Forwards each Throwable raised during polling to the view model's showServiceError.
 */
package com.valvavan.rennenia.viewModels.home

private class HomeMapViewModelPollErrorHandler(
    private val `$receiver`: HomeMapViewModel
) : Function1<Throwable, Unit> {
    public operator override fun invoke(it: Throwable) {
        `$receiver`.showServiceError(it)
    }
}
