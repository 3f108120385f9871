package com.valvavan.rennenia.network.models

import androidx.annotation.Keep
import unnamed.SerializedName

/**
 * poll is nullable, so callers must handle a response without one.
 */
@Keep
data class NPSPollResponse(
    @SerializedName("poll")
    val poll: NPSPollInfoResponse?
)
