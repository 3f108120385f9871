/*
 * Gson maps a skill's detail JSON into DetailSkill, nesting one SkillLevel per entry of the
 * "levels" array, each with its own course list.
 */
package com.valvavan.rennenia.network.models.skills

import com.google.gson.annotations.SerializedName

data class DetailSkill(
    @SerializedName("label") val label: String,
    @SerializedName("skill_id") val id: String?,
    @SerializedName("level") val level: Int,
    @SerializedName("description") val description: String?,
    @SerializedName("max_level") val maxLevel: Int,
    @SerializedName("logo") val image: String?,
    @SerializedName("levels") val levels: List<SkillLevel>
)
