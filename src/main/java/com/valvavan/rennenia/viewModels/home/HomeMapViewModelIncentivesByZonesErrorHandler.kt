/*
 * Routes incentives-by-zones failures to saturationError instead of the general showServiceError
 * path.
 */
package com.valvavan.rennenia.viewModels.home

private class HomeMapViewModelIncentivesByZonesErrorHandler(
    private val `$receiver`: HomeMapViewModel
) : Function1<Throwable, Unit> {
    public operator override fun invoke(it: Throwable) {
        `$receiver`.saturationError(it)
    }
}
