/*
 * Request body that Gson serializes, where via defaults to sms and length to the string 4, so
 * callers may pass only phone and country code.
 */
package com.valvavan.rennenia.network.models.auth

import com.google.gson.annotations.SerializedName

data class VerificationTwilioBody(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("via")
    val via: String = "sms",
    @SerializedName("length")
    val length: String = "4",
)
