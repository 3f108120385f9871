/*
 * Gson model of a candidate record, mapping JSON keys onto Kotlin properties whose names often
 * differ, such as firstName to name and applicantUser to login.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

/**
 * id is a var defaulting to 0; city, telephoneFormat, state and transportLabel default to null;
 * telephone, country and deviceId are non-null.
 */
data class CandidateDataResponse(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("firstName") val name: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("telephone") val telephone: String,
    @SerializedName("country") val countryDeliveryBoy: String,
    @SerializedName("city") val cityDeliveryBoy: String? = null,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("birthDate") val birthDate: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("applicantUser") val login: CandidateLogin?,
    @SerializedName("transportMediaType") val transportationType: String?,
    @SerializedName("telephoneE164Format") val telephoneFormat: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("transportLabel") val transportLabel: String? = null
)
