/*
 * Gson model for one skill level, binding each JSON key to its property.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

/**
 * Only status and logo are declared nullable.
 */
data class SkillLevel(
    @SerializedName("status")
    val status: String?,
    @SerializedName("level")
    val level: Int,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("completed")
    val completed: Int,
    @SerializedName("courses")
    val courses: List<SkillCourse>
)
