/*
 * Gson model for chat settings, read from the hyphenated JSON keys realtime-database and
 * realtime-status.
 */
package com.valvavan.rennenia.network.models.applicationApi

import com.google.gson.annotations.SerializedName

class ChatConfigurationModel(
    @SerializedName("realtime-database")
    val realtimeDatabase: String?,
    @SerializedName("realtime-status")
    val realtimeStatus: String
)
