/*
 * Holds a successful login reply: the access and refresh tokens, their expiry values, the
 * storekeeper type and the profile.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

/**
 * The profile is a var, so it can be swapped after parsing; the expires_in key maps to expiresInt.
 */
data class LoginSuccessResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("expires")
    val expires: Int,
    @SerializedName("expires_in")
    val expiresInt: Int,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("storekeeper_type")
    val storekeeperType: String,
    @SerializedName("profile")
    var profile: ProfileResponse
)
