/*
 * Gson maps a notification payload onto this class by the serialized names.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key uuid fills notificationId, and every other key matches its property name.
 */
data class NotificationResponse(@SerializedName("uuid") val notificationId: String,
                                @SerializedName("channel") val channel: String,
                                @SerializedName("title") val title: String,
                                @SerializedName("message") val message: String,
                                @SerializedName("type") val type: String)
