/*
 * Gson wrapper for an error body whose details sit under a top-level error object, parsed into
 * ErrorResponse.
 */
package com.valvavan.rennenia.network.models.auth

import com.google.gson.annotations.SerializedName

data class ErrorModel(
    @SerializedName("error")
    val error: ErrorResponse
)
