package com.rennenia.perfomance.network.models

import unnamed.zp9

/**
 * Nothing here keeps level at or below maxLevel, or ties levels' size to it.
 */
data class DetailSkill(
    @zp9("label")
    val label: String,
    @zp9("skill_id")
    val id: String?,
    @zp9("level")
    val level: Int,
    @zp9("description")
    val description: String?,
    @zp9("max_level")
    val maxLevel: Int,
    @zp9("logo")
    val image: String?,
    @zp9("levels")
    val levels: List<SkillLevel>,
)
