/*
 * Gson model of an SMS response, with a status, sid, validate flag, phone, country code, message
 * and telekinesis value.
 */
package com.valvavan.rennenia.network.models.auth

import com.google.gson.annotations.SerializedName

/**
 * Only phone and telekinesis are declared nullable, country_code fills countryCode, and validate
 * is read as a boolean.
 */
data class ResponseSms(
    @SerializedName("status")
    val status: String,
    @SerializedName("sid")
    val sid: String,
    @SerializedName("validate")
    val validate: Boolean,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("telekinesis")
    val telekinesis: String?
)
