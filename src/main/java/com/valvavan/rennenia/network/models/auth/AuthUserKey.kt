package com.valvavan.rennenia.network.models.auth

import unnamed.SerializedName

/**
 * Serialises to an object holding only the "email" field.
 */
data class AuthUserKey(
    @SerializedName("email")
    val email: String
)
