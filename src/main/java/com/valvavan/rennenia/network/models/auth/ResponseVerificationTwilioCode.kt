/*
 * Gson maps a JSON object's message and success fields onto this immutable response.
 */
package com.valvavan.rennenia.network.models.auth

import com.google.gson.annotations.SerializedName

data class ResponseVerificationTwilioCode(
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
