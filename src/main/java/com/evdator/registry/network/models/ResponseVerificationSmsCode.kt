/*
 * Gson-mapped response carrying a message text and a success flag.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class ResponseVerificationSmsCode(
    @SerializedName("message") val message: String,
    @SerializedName("success") val success: Boolean
)
