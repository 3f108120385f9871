/*
 * Request body pairing an email with x_two_factor_auth and x_two_factor_code values, which Kotlin
 * names auth and code, while scope defaults to all.
 */
package com.valvavan.rennenia.network.models.auth

import com.google.gson.annotations.SerializedName

data class VerifyCodeBody(
    @SerializedName("email")
    val email: String,
    @SerializedName("x_two_factor_auth")
    val auth: String,
    @SerializedName("x_two_factor_code")
    val code: String,
    @SerializedName("scope")
    val scope: String = "all"
)
