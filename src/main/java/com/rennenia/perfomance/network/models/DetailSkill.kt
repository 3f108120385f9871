/*
 * A skill parsed by Gson, with its current level, its maximum level and per-level SkillLevel
 * entries.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key skill_id maps to id, and logo maps to image.
 */
data class DetailSkill(
    @SerializedName("label")
    val label: String,
    @SerializedName("skill_id")
    val id: String?,
    @SerializedName("level")
    val level: Int,
    @SerializedName("description")
    val description: String?,
    @SerializedName("max_level")
    val maxLevel: Int,
    @SerializedName("logo")
    val image: String?,
    @SerializedName("levels")
    val levels: List<SkillLevel>,
)
