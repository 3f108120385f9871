/*
 * Groups the questions that make up one step of a poll.
 */
package com.valvavan.rennenia.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NPSStepResponse(

    @SerializedName("questions")
    val questions: List<NPSQuestionResponse>
)
