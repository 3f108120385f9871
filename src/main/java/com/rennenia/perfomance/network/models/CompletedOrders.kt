/*
 * Gson model pairing a description with completed and total order counts, read from
 * complete_orders and total_orders.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class CompletedOrders(
        @SerializedName("description")
        val description: String,
        @SerializedName("complete_orders")
        val completedOrders: Int,
        @SerializedName("total_orders")
        val totalOrders: Int

)
