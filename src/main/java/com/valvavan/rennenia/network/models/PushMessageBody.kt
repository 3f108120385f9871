/*
 * Push message body holding the type, title, message and channel strings.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

/**
 * The nested PushData is read from the JSON key additional_data, not from a key named data.
 */
data class PushMessageBody(@SerializedName("type") val type: String,
                           @SerializedName("additional_data") val data: PushData,
                           @SerializedName("title") val title: String,
                           @SerializedName("message") val message: String,
                           @SerializedName("channel") val channel: String
)
