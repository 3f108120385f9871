/*
 * Acknowledges a notification by id and timestamp; the gateway property is written under the JSON
 * key status and defaults to delivered.
 */
package com.valvavan.rennenia.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationAckBody(
    @SerializedName("id")
    val id: String,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("status")
    val gateway: String = "delivered",
)
