package com.valvavan.rennenia.network.models.orders.request

import unnamed.SerializedName

/**
 * Pairs a numeric id with a reason text and a code.
 */
data class RateOrderReason(
    @SerializedName("id")
    val id: Int,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("code")
    val code: String
)
