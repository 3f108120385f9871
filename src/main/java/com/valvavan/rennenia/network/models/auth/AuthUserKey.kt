/*
 * Gson model wrapping a single string read from the JSON key email.
 */
package com.valvavan.rennenia.network.models.auth

import com.google.gson.annotations.SerializedName

data class AuthUserKey(
    @SerializedName("email")
    val email: String
)
