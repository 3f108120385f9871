package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

/** Restarts an order's timer, or schedules the robot call of a flow. */
data class OrderFlowUpdateTimerRequest(
    @SerializedName("order_id")
    val orderId: Long,
    @SerializedName("flow_name")
    val flowName: String? = null
)
