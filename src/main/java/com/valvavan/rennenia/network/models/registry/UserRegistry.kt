/*
 * Gson model of a registration request; several Kotlin names differ from their JSON keys, for
 * example name is sent as firstName and login as applicantUser.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class UserRegistry(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("firstName")
    val name: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("telephone")
    val telephone: String,
    @SerializedName("country")
    val countryDeliveryBoy: String,
    @SerializedName("city")
    val cityDeliveryBoy: String? = null,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("birthDate")
    val birthDate: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("applicantUser")
    val login: RegistrationLogin,
    @SerializedName("transportMediaType")
    val transportationType: String,
    @SerializedName("telephoneE164Format")
    val telephoneFormat: String? = null
) {
    /**
     * Declared in the body, so state is outside the constructor and left out of equals, hashCode,
     * toString and copy; set it after construction.
     */
    @SerializedName("state")
    var state: String? = null
}
