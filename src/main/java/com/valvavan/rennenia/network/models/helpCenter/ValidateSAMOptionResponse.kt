package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class ValidateSAMOptionResponse(
    @SerializedName("valid")
    val valid: Boolean,
    @SerializedName("message")
    val message: String?
)
