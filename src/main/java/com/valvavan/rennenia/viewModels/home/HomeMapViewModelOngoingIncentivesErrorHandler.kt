/*
 * Routes ongoing-incentive failures to errorRewards rather than to the general showServiceError
 * handler.
 */
package com.valvavan.rennenia.viewModels.home

private class HomeMapViewModelOngoingIncentivesErrorHandler(
    private val `$receiver`: HomeMapViewModel
) : Function1<Throwable, Unit> {
    public operator override fun invoke(it: Throwable) {
        `$receiver`.errorRewards(it)
    }
}
