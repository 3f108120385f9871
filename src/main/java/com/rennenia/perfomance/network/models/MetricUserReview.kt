/*
 * Holds a user's rating summary from a metrics response, deserialized by Gson.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

/**
 * rateValue is the only non-null field, and the three order counts come from separate keys.
 */
data class MetricUserReview(
    @SerializedName("title")
    val title: String?,

    @SerializedName("rate_value")
    val rateValue: Float,

    @SerializedName("common_orders_count")
    val commonOrdersCount: Int?,

    @SerializedName("picking_orders_count")
    val pickingOrdersCount: Int?,

    @SerializedName("orders_count")
    val ordersCount: Int?
)
