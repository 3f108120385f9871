/*
 * Gson model of personal details sent with a device id and a transport type; name, birth date and
 * gender may be null.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers that leave state out send "CREATED".
 */
data class PersonalInformationRegistry(
    @SerializedName("firstName")
    val name: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("birthDate")
    val birthDate: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("transportMediaType")
    val transportationType: String,
    @SerializedName("state")
    val state: String = "CREATED"
)
