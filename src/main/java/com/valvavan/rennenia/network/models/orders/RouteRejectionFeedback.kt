/*
 * Packs a route rejection with storekeeper, order, bundle and reason ids plus the position, sent
 * as lat and lng keys; every field is required.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class RouteRejectionFeedback(
    @SerializedName("storekeeper_id")
    val storekeeperId: Int,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("reason_id")
    val reasonId: Int,
    @SerializedName("bundle_id")
    val bundleId: String,
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double
)
