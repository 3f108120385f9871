/*
 * Vote body for a question: the training id plus two independent thumb flags, serialized as given.
 */
package com.valvavan.rennenia.network.models.training

import com.google.gson.annotations.SerializedName

data class FrequentQuestionVoteRequest(
    @SerializedName("training_id")
    val trainingId: Long,
    @SerializedName("thumb_up")
    val thumbUp: Boolean,
    @SerializedName("thumb_down")
    val thumbDown: Boolean
)
