/*
 * Gson wrapper for an error response whose error object may be absent.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class ErrorActivationModel(
    @SerializedName("error")
    val error: ErrorModelDescription?
)
