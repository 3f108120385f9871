package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/** A place where the courier can pay a debt, with its opening hours and minimum payment. */
data class CollectionPoint(
    @SerializedName("id")
    val id: Long,
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("surface")
    val surface: String?,
    @SerializedName("payment_type")
    val paymentType: String?,
    @SerializedName("supplier")
    val supplier: String?,
    @SerializedName("opening_hour")
    val openingHour: String,
    @SerializedName("closing_hour")
    val closingHour: String,
    @SerializedName("minimum_payment")
    val minimumPayment: Double?
)
