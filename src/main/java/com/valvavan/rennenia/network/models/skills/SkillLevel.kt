/*
 * Gson maps each entry of DetailSkill's "levels" array to a SkillLevel holding that level's
 * courses as SkillCourse objects.
 */
package com.valvavan.rennenia.network.models.skills

import com.google.gson.annotations.SerializedName

data class SkillLevel(
    @SerializedName("status") val status: String?,
    @SerializedName("level") val level: Int,
    @SerializedName("logo") val logo: String?,
    @SerializedName("completed") val completed: Int,
    @SerializedName("courses") val courses: List<SkillCourse>
)
