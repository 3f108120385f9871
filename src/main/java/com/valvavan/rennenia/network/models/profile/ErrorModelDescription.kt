/*
 * Gson model of error details; code is typed Any, so the JSON may hold either a number or a string
 * there.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class ErrorModelDescription(
    @SerializedName("message")
    val message: String,
    @SerializedName("code")
    val errorCode: Any,
    @SerializedName("data")
    val data: DataErrorActivation?
)
