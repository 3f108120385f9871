/*
 * Gson model of the inner error object, with a code, message, optional key and verification value.
 */
package com.valvavan.rennenia.network.models.auth

import com.google.gson.annotations.SerializedName

/**
 * Only key is declared nullable, but Gson can still leave the other fields null when the JSON
 * omits them.
 */
data class ErrorResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("key")
    val key: String?,
    @SerializedName("verification_value")
    val verificationValue: String
)
