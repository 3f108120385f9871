/*
 * Fills a ChangeOrderStateBody in place and returns the same instance, so the call can be chained
 * after construction. Store coordinates, force location and both check-in codes come straight from
 * the arguments and replace earlier values, even with null. Storekeeper coordinates are always
 * rebuilt from LocationHolder's current latitude and longitude.
 */
@file:JvmName("ChangeOrderStateBodyKt")

package com.valvavan.rennenia.network.models.orders.request

import unnamed.LocationHolder
import unnamed.doubleOrZero

fun ChangeOrderStateBody.addValueForStatusOrder(
    storeCoordinates: Coordinate?,
    storeForceLocation: Double?,
    checkInCode: String?,
    storekeeperCheckInCode: String?,
): ChangeOrderStateBody = apply {
    this.storekeeperCoordinates = this@addValueForStatusOrder.storekeeperCoordinates
    this.storeCoordinates = storeCoordinates
    this.storeForceLocation = storeForceLocation
    this.checkInCode = checkInCode
    this.storekeeperCheckInCode = storekeeperCheckInCode
    this.storekeeperCoordinates = Coordinate(
        LocationHolder.location?.latitude.doubleOrZero(),
        LocationHolder.location?.longitude.doubleOrZero())
}
