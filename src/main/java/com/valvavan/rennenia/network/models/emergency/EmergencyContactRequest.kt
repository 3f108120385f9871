/*
 * Gson body describing an emergency contact, where the Kotlin property relationShip is sent under
 * the JSON key relationship as an integer.
 */
package com.valvavan.rennenia.network.models.emergency

import com.google.gson.annotations.SerializedName

data class EmergencyContactRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("telephone")
    val telephone: String,
    @SerializedName("relationship")
    val relationShip: Int,
    @SerializedName("email")
    val email: String
)
