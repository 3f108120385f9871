package com.valvavan.rennenia.network.models.profile

import unnamed.SerializedName

/**
 * The error object may be absent, so callers must null-check it first.
 */
data class ErrorActivationModel(
    @SerializedName("error")
    val error: ErrorModelDescription?
)
