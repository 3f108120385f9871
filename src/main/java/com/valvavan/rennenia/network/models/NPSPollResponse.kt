/*
 * Wraps the poll payload; poll is nullable, so a response may carry no poll.
 */
package com.valvavan.rennenia.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NPSPollResponse(
    @SerializedName("poll")
    val poll: NPSPollInfoResponse?
)
