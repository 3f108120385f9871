/*
 * Gson model for an option identified by key, with status and text strings.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class OptionStatus(
    @SerializedName("key") val key: String,
    @SerializedName("status") val status: String,
    @SerializedName("text") val text: String
)
