/*
 * Base request body for order state changes. Subclasses add their own fields, and Gson serializes
 * these inherited fields as well. The internal fields start null and are filled by
 * addValueForStatusOrder; with Gson's default settings, null fields are left out of the JSON.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName
import unnamed.LocationHolder
import unnamed.doubleOrZero

open class ChangeOrderStateBody {
    @SerializedName("check_in_code")
    internal var checkInCode: String? = null

    @SerializedName("store_coordinates")
    internal var storeCoordinates: Coordinate? = null

    @SerializedName("store_force_location")
    internal var storeForceLocation: Double? = null

    @SerializedName("storekeeper_check_in_code")
    internal var storekeeperCheckInCode: String? = null

    @SerializedName("storekeeper_coordinates")
    internal var storekeeperCoordinates: Coordinate? = null

    /**
     * lat and lon are read from LocationHolder once, when the object is constructed, not when it
     * is sent.
     */
    @SerializedName("lat")
    val lat: Double = LocationHolder.location?.latitude.doubleOrZero()

    @SerializedName("lon")
    val lon: Double = LocationHolder.location?.longitude.doubleOrZero()
}
