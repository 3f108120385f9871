/*
 * Course data inside a training entry. course_metadata is nullable, so callers must handle its
 * absence.
 */
package com.valvavan.rennenia.network.models.training

import com.google.gson.annotations.SerializedName

data class TrainingItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("uri")
    val uri: String,
    @SerializedName("course_metadata")
    val courseMetadata: CourseMetadata?
)
