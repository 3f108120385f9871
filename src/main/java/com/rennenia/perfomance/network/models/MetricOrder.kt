/*
 * Describes one order in a metrics response, deserialized by Gson from snake_case keys.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

/**
 * Only orderId is declared non-null, so the other fields may be absent.
 */
data class MetricOrder(
    @SerializedName("order_id")
    val orderId: String,

    @SerializedName("name")
    val name: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("status_color")
    val statusColor: String?,

    @SerializedName("date")
    val date: String?,
)
