package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

/** One page of the order history, by state. */
data class AllOrdersHistory(
    @SerializedName("reallocated")
    val ordersReallocated: List<Order> = emptyList(),
    @SerializedName("finished")
    val ordersFinished: List<Order> = emptyList(),
    @SerializedName("canceled")
    val ordersCanceled: List<Order> = emptyList()
)
