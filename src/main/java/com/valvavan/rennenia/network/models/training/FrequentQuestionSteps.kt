/*
 * One answer step: description text paired with its integer index.
 */
package com.valvavan.rennenia.network.models.training

import com.google.gson.annotations.SerializedName

data class FrequentQuestionSteps(
    @SerializedName("description")
    val description: String,
    @SerializedName("index")
    val index: Int
)
