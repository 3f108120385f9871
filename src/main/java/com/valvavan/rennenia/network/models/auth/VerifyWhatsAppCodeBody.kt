/*
 * Gson request body sending a phone number, its country code and a verification code.
 */
package com.valvavan.rennenia.network.models.auth

import com.google.gson.annotations.SerializedName

data class VerifyWhatsAppCodeBody(
    @SerializedName("phone") val phone: String,
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("code") val code: String,
)
