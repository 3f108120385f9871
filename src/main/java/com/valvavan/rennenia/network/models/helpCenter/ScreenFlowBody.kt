/*
 * Gson request body naming an order and a screen by their string ids.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class ScreenFlowBody(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("screen_id")
    val screenId: String
)
