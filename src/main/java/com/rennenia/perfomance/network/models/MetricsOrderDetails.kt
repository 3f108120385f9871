/*
 * Gson model for one titled, colored group of orders, carrying a count field alongside its list of
 * MetricOrder entries.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class MetricsOrderDetails(
    @SerializedName("title")
    val title: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("count")
    val count: Int,
    @SerializedName("orders")
    val orders: List<MetricOrder>
)
