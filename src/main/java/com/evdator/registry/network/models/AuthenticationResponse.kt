/*
 * Gson model of an authentication reply: a token, sent under storekeeperRequesterToken, and its
 * type.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class AuthenticationResponse(
    @SerializedName("storekeeperRequesterToken") val tokenRegister: String,
    @SerializedName("tokenType") val tokenType: String)
