/*
 * Serialized record of an action taken on a notified bundle. storekeeperId travels under id_rt,
 * and data is an optional map of named integers.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class NotifiedIgnoredOrder(
    @SerializedName("id_rt") val storekeeperId: Int,
    @SerializedName("id_bundle") val bundleId: String,
    @SerializedName("datetime") val dateTime: String,
    @SerializedName("action") val action: String,
    @SerializedName("data") val extraData: MutableMap<String, Int>?,
    @SerializedName("order_ids") val orderIds: List<String>,
)
