/*
 * The Kotlin property orderIds is written to JSON as category_ids.
 */
package com.valvavan.rennenia.network.models.training

import com.google.gson.annotations.SerializedName

data class FrequentQuestionRequest(
    @SerializedName("category_ids")
    val orderIds: List<Long>
)
