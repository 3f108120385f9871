/*
 * Gson fills SkillCourse from a course JSON object, found both in SkillLevel.courses and in
 * suggestedCourses; every field except score is nullable.
 */
package com.valvavan.rennenia.network.models.skills

import com.google.gson.annotations.SerializedName

data class SkillCourse(
    @SerializedName("uri") val uri: String?,
    @SerializedName("provider") val provider: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("score") val score: Int,
    @SerializedName("status") val status: String?
)
