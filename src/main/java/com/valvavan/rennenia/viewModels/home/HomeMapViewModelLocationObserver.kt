/*
 * Forwards every location emission to the view model's onLocationChanged, acting as the location
 * subscriber.
 */
package com.valvavan.rennenia.viewModels.home

import unnamed.LocationInfo

private class HomeMapViewModelLocationObserver(
    private val `$receiver`: HomeMapViewModel
) : Function1<LocationInfo, Unit> {
    public operator override fun invoke(it: LocationInfo) {
        `$receiver`.onLocationChanged(it)
    }
}
