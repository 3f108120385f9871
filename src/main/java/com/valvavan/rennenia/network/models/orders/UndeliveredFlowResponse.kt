/*
 * Gson response pairing optional delivery states with an optional Timer; absent fields default to
 * empty and null.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class UndeliveredFlowResponse(
    @SerializedName("delivery_states")
    val deliveryStates: List<DeliveryState>? = listOf(),
    @SerializedName("timer")
    val timer: Timer? = null
)
