/*
 * One frequently asked question, with a title, its category id and a list of answer steps. Each
 * step carries an explicit index besides its position in the list.
 */
package com.valvavan.rennenia.network.models.training

import com.google.gson.annotations.SerializedName

data class FrequentQuestionItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("steps")
    val steps: List<FrequentQuestionSteps>,
    @SerializedName("title")
    val title: String,
    @SerializedName("training_category_id")
    val trainingCategoryId: Int
)
