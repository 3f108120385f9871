/*
 * Holds a verification response with carrier, message, expiry seconds and a success flag.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from the keys: uuid maps to token and cellphone maps to isMobilePhone.
 */
data class VerificationSmsCode(
    @SerializedName("carrier") val carrier: String,
    @SerializedName("message") val message: String,
    @SerializedName("seconds_to_expire") val timeToExpire: Int,
    @SerializedName("uuid") val token: String,
    @SerializedName("success") val success: Boolean,
    @SerializedName("cellphone") val isMobilePhone: Boolean,
)
