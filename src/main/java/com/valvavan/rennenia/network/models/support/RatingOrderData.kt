/*
 * Gson-parsed group of questions to rate, tagged with the rating id they belong to.
 */
package com.valvavan.rennenia.network.models.support

import com.google.gson.annotations.SerializedName

data class RatingOrderData(
    @SerializedName("rating_id")val ratingId: Int,
    @SerializedName("questions")val questions: List<RatingOrderQuestions>
)
