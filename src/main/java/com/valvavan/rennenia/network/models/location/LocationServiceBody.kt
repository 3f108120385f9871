package com.valvavan.rennenia.network.models.location

import com.google.gson.annotations.SerializedName

/** The courier's position as sent to the location endpoints. */
data class LocationServiceBody(
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double,
    @SerializedName("accuracy")
    val accuracy: Float,
    @SerializedName("speed")
    val speed: Float,
    @SerializedName("bearing")
    val bearing: Float
)
