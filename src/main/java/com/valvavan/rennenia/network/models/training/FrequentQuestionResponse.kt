package com.valvavan.rennenia.network.models.training

import unnamed.SerializedName

/**
 * Wraps the question list under the "trainings" key, with no paging count.
 */
data class FrequentQuestionResponse(
    @SerializedName("trainings")
    val trainings: List<FrequentQuestionItem>
)
