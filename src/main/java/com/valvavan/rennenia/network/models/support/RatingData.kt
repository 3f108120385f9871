/*
 * Gson model of one rating question with its key, title, icon, required flag, score limits and
 * options.
 */
package com.valvavan.rennenia.network.models.support

import com.google.gson.annotations.SerializedName

/**
 * All JSON keys are snake_case except isRequired, which is read under its camelCase name.
 */
data class RatingData(
    @SerializedName("id") val id: Int,
    @SerializedName("rating_key") val ratingKey: String,
    @SerializedName("title") val title: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("isRequired") val isRequired: Boolean,
    @SerializedName("max_score") val maxScore: Int,
    @SerializedName("bad_score") val badScore: Int,
    @SerializedName("rating_id") val ratingId: Int,
    @SerializedName("options") val options: List<RatingOptions>
)
