/*
 * Pairs two MetricCounter values read from JSON: picked orders and common orders.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class PickingOrders(
    @SerializedName("picked_orders") val pickedOrders: MetricCounter,
    @SerializedName("common_orders") val commonOrders: MetricCounter
)
