/*
 * Holds a bundle id, its list of order ids and a storekeeper id, which Gson maps to snake_case
 * JSON keys.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class Information(
    @SerializedName("bundle_id") val bundleId: String,
    @SerializedName("orders") val orders: MutableList<String>,
    @SerializedName("storekeeper_id") val storekeeperId: Int
)
