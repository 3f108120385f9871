/*
 * Maps one JSON error object to path, code, status and message strings, with an optional
 * additional_data block.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class ErrorInfo(
    @SerializedName("path")
    val path: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("additional_data")
    val additionalData: AdditionalData?
)
