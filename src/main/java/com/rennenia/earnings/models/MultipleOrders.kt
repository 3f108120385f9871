/*
 * Gson-mapped summary of multiple orders: an integer total count plus title and description text.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class MultipleOrders(
    @SerializedName("total_orders")
    val totalOrders: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
)
