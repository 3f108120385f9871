/*
 * Holds banner text and level data parsed by Gson; levelInfo is one Level, while levels holds the
 * full list as a mutable ArrayList.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class BannerInactiveInfo(
    @SerializedName("incentive_level")
    val incentiveLevel: String,
    @SerializedName("level_info")
    val levelInfo: Level,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("button_text")
    val buttonText: String,
    @SerializedName("look_incentive")
    val lookIncentive: Boolean,
    @SerializedName("levels")
    val levels: ArrayList<Level>,
)
