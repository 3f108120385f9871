/*
 * Gathers registration data with a nested RegistrationLogin under applicantUser; property names
 * differ from JSON keys, such as uuid for accessToken, and city defaults to null.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class BasicInformationRegistry(
    @SerializedName("accessToken") val uuid: String,
    @SerializedName("phoneValidationProvider") val provider: String,
    @SerializedName("telephone") val telephone: String,
    @SerializedName("country") val countryDeliveryBoy: String,
    @SerializedName("city") val cityDeliveryBoy: String? = null,
    @SerializedName("applicantUser") val login: RegistrationLogin
)
