/*
 * Maps one support request document from JSON, nesting its comment, its requester and its list of
 * messages; Gson matches each property through its SerializedName key.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * The id property reads the JSON key "_id"; ticketId is the only nullable property here, and
 * status arrives as plain text rather than as RequestStatus.
 */
data class RequestSupportDoc(

    @SerializedName("comment")
    val comment: RequestSupportComment,
    @SerializedName("requester")
    val requester: RequesterSupport,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("userType")
    val userType: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("messages")
    val messages: List<MessagesSupport>,
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("ticketId")
    val ticketId: String?
)
