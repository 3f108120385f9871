/*
 * Gson model of a token response with the token type, access token, expiry and refresh token.
 */
package com.valvavan.rennenia.network.models.applicationApi

import com.google.gson.annotations.SerializedName

/**
 * All fields are var, so they can be reassigned after parsing, and expiresIn stays a string.
 */
class RefreshToken(
    @SerializedName("token_type")
    var tokenType: String,
    @SerializedName("access_token")
    var accessToken: String,
    @SerializedName("expires_in")
    var expiresIn: String,
    @SerializedName("refresh_token")
    var refreshToken: String
)
