/*
 * One training entry, with an id, status text and course details nested under the key course.
 */
package com.valvavan.rennenia.network.models.training

import com.google.gson.annotations.SerializedName

data class BasicTrainingItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("course")
    val course: TrainingItem
)
