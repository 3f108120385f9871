/*
 * Gson model of one rate reason: a numeric id with its text and code.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class RateOrderReason(
    @SerializedName("id")
    val id: Int,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("code")
    val code: String
)
