package com.rennenia.perfomance.network.models

import unnamed.zp9

/**
 * Only suggestion and suggestionIcon are nullable; name, colour, icon, description and multiplier
 * are always required.
 */
data class Level(
    @zp9("level_name")
    val levelName: String,
    @zp9("level_color")
    val levelColor: String,
    @zp9("level_icon")
    val levelIcon: String,
    @zp9("level_description")
    val levelDescription: String,
    @zp9("multiplier")
    val multiplier: Double,
    @zp9("suggestion")
    val suggestion: String?,
    @zp9("suggestion_icon")
    val suggestionIcon: String?,
)
