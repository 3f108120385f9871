/*
 * Holds one level's data as Gson reads it from JSON, mapping the snake_case keys to the name,
 * color, icon, description, an optional benefit list and the banner screen.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class LevelInformation(
    @SerializedName("level_name")
    val levelName: String,
    @SerializedName("level_color")
    val levelColor: String,
    @SerializedName("level_icon")
    val levelIcon: String,
    @SerializedName("level_description")
    val levelDescription: String,
    @SerializedName("level_benefits")
    val levelBenefits: List<Benefit>?,
    @SerializedName("banner_screen")
    val bannerScreen: String,
)
