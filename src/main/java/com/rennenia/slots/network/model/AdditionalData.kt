/*
 * Gson maps the JSON keys type and tag onto these two strings.
 */
package com.rennenia.slots.network.model

import com.google.gson.annotations.SerializedName

data class AdditionalData(
    @SerializedName("type") val type: String,
    @SerializedName("tag") val tag: String
)
