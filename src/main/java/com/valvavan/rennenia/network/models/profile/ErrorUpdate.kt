/*
 * Gson model of error details for an update; the JSON data object maps to additionalData and may
 * be absent.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class ErrorUpdate(
    @SerializedName("path")
    val path: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val additionalData: AdditionalDataUpdate?
)
