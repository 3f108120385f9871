/*
 * Gson body carrying a position as the JSON keys lat and lng.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class ActivateStatusBody(
    @SerializedName("lat")
    val lat: Double,

    @SerializedName("lng")
    val lng: Double
)
