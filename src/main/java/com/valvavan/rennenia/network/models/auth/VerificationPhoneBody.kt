/*
 * Gson serializes this body into a JSON object with phone and country_code keys.
 */
package com.valvavan.rennenia.network.models.auth

import com.google.gson.annotations.SerializedName

data class VerificationPhoneBody(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("country_code")
    val countryCode: String,
)
