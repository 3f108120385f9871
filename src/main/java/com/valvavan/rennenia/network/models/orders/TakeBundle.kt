/*
 * Describes taking a bundle of orders with its route and point, for Gson to serialize, and extends
 * TakeOrderBody so it can be passed wherever that type is expected.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.network.models.orders.request.TakeOrderBody

data class TakeBundle(
        @SerializedName("bundle_id") val bundleId: String,
        @SerializedName("order_ids") val ordersIds: List<String>,
        @SerializedName("route_id") val routeId: String?,

        @SerializedName("partial") val partial: Boolean?,
        @SerializedName("to_store_time") val toStoreTime: Double?,
        @SerializedName("batching") val batching: Boolean?,
        @SerializedName("is_on_geo_queue") val isOnGeoqueue: Boolean?,
        @SerializedName("point_id") val pointId: Int?): TakeOrderBody()
