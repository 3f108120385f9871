/*
 * Gson model of one transport option, pairing a key string with a label.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class TransportOption(
    @SerializedName("key")
    val key: String,
    @SerializedName("label")
    val label: String
)
