package com.valvavan.rennenia.network.models.auth

import unnamed.SerializedName

/**
 * Only the success flag is mapped; any other reply fields are not read.
 */
data class ResponseVerificationWhatsAppCode(
    @SerializedName("success")
    val success: Boolean
)
