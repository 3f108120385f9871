/*
 * Gson model carrying the email and password for a registration login.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class RegistrationLogin(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String
)
