/*
 * Pairs an order id with its state, which Gson writes under id and state.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class InfoOrder(
    @SerializedName("id") val id: String,
    @SerializedName("state") val state: String
)
