/*
 * Request body that names a bundle, an event name and the orders it concerns, which Gson turns
 * into JSON.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class NavigationStepEventBody(
    @SerializedName("bundle_id") val bundleId: String,
    @SerializedName("event") val event: String,
    @SerializedName("info_orders") val infoOrders: List<InfoOrder>
)
