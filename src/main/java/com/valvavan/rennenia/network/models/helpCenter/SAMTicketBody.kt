/*
 * Outgoing request body that Gson serializes, with each JSON key set by the property's
 * SerializedName annotation.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * Gson skips redirect because it is marked Transient, so the value stays on the client. When
 * callers omit images it defaults to null, and receiverType defaults to support.
 */
data class SAMTicketBody(
    @SerializedName("name")
    val name: String,
    @SerializedName("notification_type")
    val notificationType: String,
    @SerializedName("notification_description")
    val notificationDescription: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("data_type")
    val dataType: String,
    @SerializedName("data")
    val data: String,
    @SerializedName("sender_type")
    val senderType: String,
    @SerializedName("receiver_id")
    val receiverId: Int,
    @SerializedName("sender_id")
    val senderId: Int,
    @SerializedName("image")
    val images: List<String>? = null,
    @Transient
    val redirect: String? = null,
    @SerializedName("receiver_type")
    val receiverType: String = "support"
)
