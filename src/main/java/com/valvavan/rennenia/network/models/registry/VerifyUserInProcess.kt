/*
 * Gson body carrying an email and telephone pair, both non-null.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class VerifyUserInProcess(
    @SerializedName("email")
    val email: String,
    @SerializedName("telephone")
    val telephone: String
)
