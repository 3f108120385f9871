/*
 * Decides whether the reported location counts as arrival at the active order's destination. The
 * destination coordinates become a location. The distance, the threshold and the OrderGroupChecker
 * result are then computed and sent to courierAnalytics together with the location source, before
 * the boolean is returned.
 */
package com.valvavan.rennenia.viewModels.home

import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import unnamed.LocationHelper
import unnamed.LocationHolder
import unnamed.OrderGroupChecker
import unnamed.LocationInfo
import unnamed.doubleOrZero

/**
 * Evaluates if the current location is within the force location threshold of the destination.
 * Also triggers analytics tracking for the state change evaluation.
 */
private class HomeMapViewModelForceLocationCheck(
    private val group: ActiveOrderGroup,
    private val model: HomeMapViewModel
) : Function1<Pair<LocationInfo, String>, Boolean> {

    override fun invoke(userLocation: Pair<LocationInfo, String>): Boolean {
        val activeOrder = group.activeOrder
        val destiny = activeOrder.destiny
        // A null destiny still yields a location, built from doubleOrZero applied to the null
        // coordinates.
        val destinationLocation = LocationHelper.createLocation(
            destiny?.latitude.doubleOrZero(),
            destiny?.longitude.doubleOrZero()
        )
        // The distance is only reported to analytics; the decision itself comes from
        // isForceLocationReached.
        val distance = LocationHelper.distanceMeters(destinationLocation, userLocation.first)
        val isInThreshold = OrderGroupChecker.isForceLocationReached(
            userLocation.first,
            destinationLocation,
            activeOrder
        )
        val forceLocationThreshold = OrderGroupChecker.getForceLocationThreshold(activeOrder)

        model.courierAnalytics.trackStateChangeByLocation(
            group,
            isInThreshold = isInThreshold,
            distance = distance,
            threshold = forceLocationThreshold,
            locations = userLocation.first to destinationLocation,
            lastLocation = LocationHolder.location ?: LocationHelper.emptyLocation(),
            timeToUpdate = model.timeToUpdate,
            source = userLocation.second
        )

        // The returned value is the one that was tracked, so analytics and the caller agree.
        return isInThreshold
    }
}
