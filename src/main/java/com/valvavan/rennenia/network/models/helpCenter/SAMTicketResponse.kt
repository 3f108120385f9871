/*
 * Gson model of a returned ticket record. It holds the request's fields plus an id, creation and
 * view times, a numeric timestamp, and a Firebase key and database name.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * Only images and firebaseDatabase are declared nullable, but Gson fills fields by reflection, so
 * a missing key can still leave null in a non-null property.
 */
data class SAMTicketResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("firebase_key")
    val firebaseKey: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("notification_type")
    val notificationType: String,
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
    @SerializedName("viewed_at")
    val viewedAt: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("timestamp")
    val timeStamp: Long,
    @SerializedName("image")
    val images: List<String>?,
    @SerializedName("receiver_type")
    val receiverType: String,
    @SerializedName("firebase_database")
    val firebaseDatabase: String?
)
