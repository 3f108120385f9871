/*
 * Gson-mapped registration payload whose property names partly differ from the JSON keys: name is
 * sent as firstName, transportationType as transportMediaType, and login as the nested
 * applicantUser object.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers can fill any subset.
 */
data class PersonalInformationRegistry(
    @SerializedName("firstName") val name: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("deviceId") val deviceId: String? = null,
    @SerializedName("birthDate") val birthDate: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("transportMediaType") val transportationType: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("telephone") val telephone: String? = null,
    @SerializedName("applicantUser") val login: RegistrationLoginBody? = null
)
