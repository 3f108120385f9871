/*
 * Wraps a handshake code reply from JSON: a success flag, an optional message or error text, and
 * an optional data payload.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class HandshakeCodeResponse(

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("message")
    val message: String?,

    @SerializedName("error")
    val error: String?,

    @SerializedName("data")
    val data: HandshakeCodeDataResponse?
)
