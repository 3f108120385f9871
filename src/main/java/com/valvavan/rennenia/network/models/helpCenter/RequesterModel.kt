package com.valvavan.rennenia.network.models.helpCenter

import unnamed.SerializedName

data class RequesterModel(
    @SerializedName("email")
    val email: String,
    @SerializedName("name")
    val name: String
)
