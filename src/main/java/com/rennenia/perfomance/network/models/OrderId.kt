/*
 * Gson model for an order reference; orderId is required, while date and name may be null.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class OrderId(
    @SerializedName("order_id") val orderId: String,
    @SerializedName("date") val date: String?,
    @SerializedName("name") val name: String?
)
