/*
 * Gson model of a score paired with the list of reasons given for it.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class ScoreSelectedResponse(
    @SerializedName("score")
    val score: Float,
    @SerializedName("reasons")
    val reasons: List<ReasonMessage>
)
