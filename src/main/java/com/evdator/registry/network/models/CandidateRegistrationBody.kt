/*
 * Gson body for candidate registration, nesting the login under applicantUser.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

/**
 * uuid goes out as accessToken and provider as phoneValidationProvider; only cityName is optional.
 */
data class CandidateRegistrationBody(
    @SerializedName("accessToken") val uuid: String,
    @SerializedName("phoneValidationProvider") val provider: String,
    @SerializedName("telephone") val telephone: String,
    @SerializedName("country") val country: String,
    @SerializedName("city") val cityName: String? = null,
    @SerializedName("applicantUser") val login: CandidateLogin
)
