/*
 * Gson maps a verification reply's status text, sid string and valid flag onto this class.
 */
package com.valvavan.rennenia.network.models.auth

import com.google.gson.annotations.SerializedName

data class ResponseVerifySmsCode(
    @SerializedName("status")
    val status: String,
    @SerializedName("sid")
    val sid: String,
    @SerializedName("valid")
    val valid: Boolean
)
