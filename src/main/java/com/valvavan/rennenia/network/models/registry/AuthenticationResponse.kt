/*
 * Gson reads the storekeeperRequesterToken key into tokenRegister, and tokenType under its own
 * name.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class AuthenticationResponse(
        @SerializedName("storekeeperRequesterToken") val tokenRegister: String,
        @SerializedName("tokenType") val tokenType: String
)
