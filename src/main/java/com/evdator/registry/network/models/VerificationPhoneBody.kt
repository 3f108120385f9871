/*
 * Pairs a telephone with an access token and provider string, serialized under snake_case keys.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class VerificationPhoneBody(
    @SerializedName("telephone") val telephone: String,
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("provider") val provider: String
)
