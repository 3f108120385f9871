/*
 * Bundles answers for sending by pairing a poll key, written as poll_key, with a list of answers.
 */
package com.valvavan.rennenia.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NPSStepAnswers(

    @SerializedName("poll_key")
    val pollKey: String,

    @SerializedName("answers")
    val answers: List<NPSAnswer>
)
