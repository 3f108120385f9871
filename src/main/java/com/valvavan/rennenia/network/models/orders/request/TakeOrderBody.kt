/*
 * Open Gson body sending a latitude and longitude that default to LocationHolder's values when
 * each instance is built.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName
import unnamed.LocationHolder

open class TakeOrderBody(
    @SerializedName("lat")
    val latitude: Double = LocationHolder.latitude,
    @SerializedName("lng")
    val longitude: Double = LocationHolder.longitude
)
