/*
 * A selectable option of a rating question that nests further options recursively under
 * subOptions, which Gson reads from the options key.
 */
package com.valvavan.rennenia.network.models.support

import com.google.gson.annotations.SerializedName

data class RatingOptions(
    @SerializedName("id") val id: Int,
    @SerializedName("question_id") val questionId: Int,
    @SerializedName("code") val code: String,
    @SerializedName("title") val title: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("options") val subOptions: List<RatingOptions>
)
