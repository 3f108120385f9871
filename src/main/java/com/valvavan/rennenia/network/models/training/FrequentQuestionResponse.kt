/*
 * Response wrapper; the list of questions arrives under the JSON key trainings.
 */
package com.valvavan.rennenia.network.models.training

import com.google.gson.annotations.SerializedName

data class FrequentQuestionResponse(
    @SerializedName("trainings")
    val trainings: List<FrequentQuestionItem>
)
