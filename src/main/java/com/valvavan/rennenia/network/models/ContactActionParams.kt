/*
 * Gson-mapped sender type, receiver type and order id; the receiver type defaults to
 * "application_user" when not given.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class ContactActionParams(
    @SerializedName("sender_type") private val senderType: String,
    @SerializedName("receiver_type") private val receiverType: String = "application_user",
    @SerializedName("order_id") private val orderId : String
)
