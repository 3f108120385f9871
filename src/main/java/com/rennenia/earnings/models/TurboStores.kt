/*
 * Gson model of one store with id, name, coordinates and exclusive-connection flags.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * The var defaults of false and 0 apply to Kotlin constructor calls; Gson may leave absent ones
 * null.
 */
data class TurboStores(
    @SerializedName("store_id")
    val storeId: Int?,
    @SerializedName("name")
    val storeName: String?,
    @SerializedName("lat")
    val latitude: Double?,
    @SerializedName("lng")
    val longitude: Double?,
    @SerializedName("isExclusiveUser")
    var isExclusiveUser: Boolean? = false,
    @SerializedName("alwaysReserved")
    var alwaysReserved: Boolean? = false,
    @SerializedName("is_connected")
    var isConnected: Boolean? = false,
    @SerializedName("distance_to_connect_exclusive_store")
    var distanceToConnectToExclusiveStore: Int? = 0
)
