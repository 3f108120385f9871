/*
 * Gson request body carrying an order id plus receiver and sender type strings.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * The camelCase properties map to the snake_case JSON keys order_id, receiver_type and
 * sender_type.
 */
data class RequestCallBody(
    @SerializedName("order_id")
    val orderId: String,

    @SerializedName("receiver_type")
    val receiverType: String,

    @SerializedName("sender_type")
    val senderType: String
)
