/*
 * Gson model of a code-sending result, with a carrier, message, expiry in seconds, a uuid and
 * success and cellphone flags.
 */
package com.valvavan.rennenia.network.models.auth

import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys differ from the property names: uuid fills token, seconds_to_expire fills
 * timeToExpire, and cellphone fills isMobilePhone.
 */
data class ReponseTwilioCode(
        @SerializedName("carrier")
        val carrier: String,
        @SerializedName("message")
        val message: String,
        @SerializedName("seconds_to_expire")
        val timeToExpire: Int,
        @SerializedName("uuid")
        val token: String,
        @SerializedName("success")
        val success: Boolean,
        @SerializedName("cellphone")
        val isMobilePhone: Boolean
)
