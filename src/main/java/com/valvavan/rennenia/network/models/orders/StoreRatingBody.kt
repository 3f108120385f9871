/*
 * Carries a store rating with the store, order, bundle and order ids it applies to, for Gson to
 * serialize; courierId is sent under the JSON name storekeeper_id.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class StoreRatingBody(
        @SerializedName("store_id") val storeId: Int,
        @SerializedName("order_id") val orderId: String,
        @SerializedName("score") val score: Float,
        @SerializedName("reason_id") val reasonId: Int,
        @SerializedName("bundle_id") val bundleId: String,
        @SerializedName("order_ids") val orderIds: List<String>,
        @SerializedName("storekeeper_id") val courierId: Int
)
