/*
 * Gson fills this reply from JSON, with the uuid key landing in token and seconds_to_expire in
 * timeToExpire, kept as a String.
 */
package com.valvavan.rennenia.network.models.auth

import com.google.gson.annotations.SerializedName

data class ResponseWhatsAppCode(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("uuid")
    val token: String,
    @SerializedName("seconds_to_expire")
    val timeToExpire: String
)
