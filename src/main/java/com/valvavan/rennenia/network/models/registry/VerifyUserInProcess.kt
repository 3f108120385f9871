package com.valvavan.rennenia.network.models.registry

import unnamed.SerializedName

/**
 * Both fields are non-null and must be supplied on construction.
 */
data class VerifyUserInProcess(
    @SerializedName("email")
    val email: String,
    @SerializedName("telephone")
    val telephone: String
)
