/*
 * Holds one help-center ticket message, built either directly or from an untyped map plus the key
 * it was stored under.
 */
package com.valvavan.rennenia.network.models.helpCenter

class HelpCenterTicket(
    val chatType: String,
    val notificationId: String, //notification_type
    val notificationDescription: String, //notification_description
    val message: String, //data
    val name: String,
    val receiverId: Int,
    val viewed: Boolean,
    val senderType: String,
    val timestamp: Long,
    val ticketKey: String
) {
    /**
     * Each entry is cast to a nullable type, so a missing key falls back to an empty string, false
     * or -1, while a value of another type throws ClassCastException. receiverId is always 0 on
     * this path, and a timestamp of -1 means none was stored.
     */
    constructor(values: Map<*, *>, key: String): this(
        chatType            = values["chat_type"] as String? ?: "",
        notificationId      = values["notification_type"] as String? ?: "",
        notificationDescription = values["notification_description"] as String? ?: "",
        message             = values["data"] as String? ?: "",
        name                = values["name"] as String? ?: "",
        receiverId          = 0,
        viewed              = values["viewed"] as Boolean? ?: false,
        senderType          = values["sender_type"] as String? ?: "",
        timestamp           = values["timestamp"] as Long? ?: -1,
        ticketKey           = key
    )
}
