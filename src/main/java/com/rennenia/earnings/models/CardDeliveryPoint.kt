package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/** A place where couriers pick up their purchase card, with its opening hours. */
data class CardDeliveryPoint(
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double,
    @SerializedName("opening_hour")
    val openingHour: String,
    @SerializedName("closing_hour")
    val closingHour: String,
    @SerializedName("go_to_point")
    val goToPoint: Boolean
)
