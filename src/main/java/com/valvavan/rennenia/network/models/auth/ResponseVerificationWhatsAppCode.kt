/*
 * Gson reads a JSON reply that carries only a success flag into this class.
 */
package com.valvavan.rennenia.network.models.auth

import com.google.gson.annotations.SerializedName

data class ResponseVerificationWhatsAppCode(
    @SerializedName("success")
    val success: Boolean
)
