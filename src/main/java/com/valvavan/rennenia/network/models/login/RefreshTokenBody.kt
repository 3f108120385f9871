/*
 * Request body holding one refresh token, which Gson writes under the key refresh_token.
 */
package com.valvavan.rennenia.network.models.login

import com.google.gson.annotations.SerializedName

data class RefreshTokenBody(
    @SerializedName("refresh_token")
    val refreshToken: String
)
