/*
 * Describes one poll as a key plus its ordered steps, each step being a group of questions.
 */
package com.valvavan.rennenia.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NPSPollInfoResponse(

    @SerializedName("key")
    val key: String,

    @SerializedName("steps")
    val steps: List<NPSStepResponse>
)
