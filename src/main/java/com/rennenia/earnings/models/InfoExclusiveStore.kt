/*
 * Gson model for an exclusive store. The store_lat and store_lng keys become latitude and
 * longitude, and connected becomes isConnected. All eight fields are non-null constructor
 * parameters with no defaults.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class InfoExclusiveStore(
    @SerializedName("always_reserved")
    val alwaysReserved: Boolean,
    @SerializedName("store_id")
    val storeId: Int,
    @SerializedName("store_name")
    val storeName: String,
    @SerializedName("store_address")
    val storeAddress: String,
    @SerializedName("connected")
    val isConnected: Boolean,
    @SerializedName("store_lat")
    val latitude: Double,
    @SerializedName("store_lng")
    val longitude: Double,
    @SerializedName("distance_to_connect_to_exclusive_store")
    val distanceToConnectToExclusiveStore: Int
)
