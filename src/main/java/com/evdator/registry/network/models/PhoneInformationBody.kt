/*
 * Gson-mapped phone number and country code, written under phone and country_code.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class PhoneInformationBody(
        @SerializedName("phone") val phone: String,
        @SerializedName("country_code") val countryCode: String
)
