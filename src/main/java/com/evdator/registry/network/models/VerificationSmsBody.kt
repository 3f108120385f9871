/*
 * Holds a phone number and country code for an SMS verification body.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

/**
 * By default, via is the string sms and length is the string 4.
 */
data class VerificationSmsBody(
    @SerializedName("phone") val phone: String,
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("via") val via: String = "sms",
    @SerializedName("length") val length: String = "4",
)
