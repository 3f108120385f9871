/*
 * Credentials body that Gson writes under the keys email and password.
 */
package com.valvavan.rennenia.network.models.login

import com.google.gson.annotations.SerializedName

data class LoginBody(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String
)
