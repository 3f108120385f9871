package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

/** The answer to a password recovery request. */
data class RecoverPassword(
    @SerializedName("message")
    val message: String?
)
