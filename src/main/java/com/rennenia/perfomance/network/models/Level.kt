/*
 * Level data parsed by Gson: display strings, a Double multiplier, and an optional suggestion text
 * and icon.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

/**
 * suggestion and suggestionIcon are null when the JSON omits them.
 */
data class Level(
    @SerializedName("level_name")
    val levelName: String,
    @SerializedName("level_color")
    val levelColor: String,
    @SerializedName("level_icon")
    val levelIcon: String,
    @SerializedName("level_description")
    val levelDescription: String,
    @SerializedName("multiplier")
    val multiplier: Double,
    @SerializedName("suggestion")
    val suggestion: String?,
    @SerializedName("suggestion_icon")
    val suggestionIcon: String?,
)
