/*
 * Holds one level's settings read from JSON; each SerializedName key maps a snake_case field, such
 * as hours_available, onto its property.
 */
package com.rennenia.slots.network.model

import com.google.gson.annotations.SerializedName

data class LevelConfiguration(
    @SerializedName("level_description")
    val levelDescription: String,
    @SerializedName("level_name")
    val levelName: String,
    @SerializedName("summary_icon")
    val summaryIcon: String,
    @SerializedName("hours_available")
    val hoursAvailable: Int,
    @SerializedName("days_available")
    val daysAvailable: Int
)
