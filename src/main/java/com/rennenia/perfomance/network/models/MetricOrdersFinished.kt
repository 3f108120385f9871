/*
 * Holds one day's finished orders from a metrics response.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

/**
 * ordersCount comes from its own key, not from orders.size.
 */
data class MetricOrdersFinished(
    @SerializedName("day")
    val day: String,

    @SerializedName("orders_count")
    val ordersCount: Int,

    @SerializedName("orders")
    val orders: List<OrderId>
)
