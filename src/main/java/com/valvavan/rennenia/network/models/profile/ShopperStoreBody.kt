/*
 * Request body that sends store ids with coordinates; latitude and longitude default to the
 * LocationHolder values read when each instance is built.
 */
package com.valvavan.rennenia.network.models.profile

import unnamed.LocationHolder
import com.google.gson.annotations.SerializedName

data class ShopperStoreBody(
    @SerializedName("store_ids")
    val storeId: List<Int>,
    @SerializedName("lat")
    val latitude: Double = LocationHolder.latitude,
    @SerializedName("lng")
    val longitud: Double = LocationHolder.longitude
)
