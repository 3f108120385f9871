/*
 * Holds a verification reply that Gson fills with the access token, refresh token and token type
 * strings, plus a nested profile object.
 */
package com.valvavan.rennenia.network.models.auth

import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.network.models.profile.ProfileResponse

data class ResponseVerifyCode(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("profile")
    val profile: ProfileResponse
)
