/*
 * Represents a booked bag pickup and adapts it to LocationWrapper, so code that takes that
 * interface can read its address and coordinates.
 */
package com.valvavan.rennenia.network.models.rappibags

import com.rennenia.baseorders.models.LocationWrapper

import com.google.gson.annotations.SerializedName

data class PickupBagsRequestInfo(
    @SerializedName("id")
    val id: String,
    @SerializedName("pickup_address")
    val pickupAddress: String,
    @SerializedName("pickup_lat")
    val lat: Double,
    @SerializedName("pickup_lng")
    val lng: Double,
    @SerializedName("booked_date")
    val date: String
) : LocationWrapper {
    override val address: String
        get() = pickupAddress

    /**
     * There is no description field to map, so this always returns an empty string.
     */
    override val description: String
        get() = ""

    override val latitude: Double
        get() = lat

    override val longitude: Double
        get() = lng
}
