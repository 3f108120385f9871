/*
 * Request body sending order and rating ids as strings together with the answers given.
 */
package com.valvavan.rennenia.network.models.support

import com.google.gson.annotations.SerializedName

data class RatingRiskSupportBody(
    @SerializedName("order_id") val id: String,
    @SerializedName("rating_id") val ratingId: String,
    @SerializedName("answer") val answer: List<Answer>
)
