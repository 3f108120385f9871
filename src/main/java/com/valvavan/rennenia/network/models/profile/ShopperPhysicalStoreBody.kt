/*
 * Request body pairing a physical store id with coordinates sent as lat and lng.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName
import unnamed.LocationHolder

/**
 * Omitted coordinates are read from LocationHolder when each instance is built, not later.
 */
data class ShopperPhysicalStoreBody(
    @SerializedName("physical_store_id") val physicalStoreId: Int,
    @SerializedName("lat") val latitude: Double = LocationHolder.latitude,
    @SerializedName("lng") val longitud: Double = LocationHolder.longitude
)
