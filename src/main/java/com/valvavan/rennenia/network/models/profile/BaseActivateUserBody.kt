/*
 * Request body sending coordinates as lat and lng; each defaults to the LocationHolder value read
 * when the instance is built.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName
import unnamed.LocationHolder

/**
 * Open so other request bodies can extend it and inherit both coordinate fields.
 */
open class BaseActivateUserBody (
    @SerializedName("lat")
    val latitude: Double = LocationHolder.latitude,
    @SerializedName("lng")
    val longitude: Double = LocationHolder.longitude
)
