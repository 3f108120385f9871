package com.valvavan.rennenia.network.models

import androidx.annotation.Keep
import unnamed.SerializedName

/**
 * All answers for one poll, sent together under its poll_key.
 */
@Keep
data class NPSStepAnswers(

    @SerializedName("poll_key")
    val pollKey: String,

    @SerializedName("answers")
    val answers: List<NPSAnswer>
)
