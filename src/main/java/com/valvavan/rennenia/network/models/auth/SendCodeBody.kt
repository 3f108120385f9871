/*
 * Request body that Gson serializes with an email and a scope that defaults to all.
 */
package com.valvavan.rennenia.network.models.auth

import com.google.gson.annotations.SerializedName

data class SendCodeBody(
    @SerializedName("email")
    val email: String,
    @SerializedName("scope")
    val scope: String = "all"
)
