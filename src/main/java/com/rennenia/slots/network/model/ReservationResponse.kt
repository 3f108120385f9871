/*
 * Top-level reservation reply from JSON, grouping level information, per-level configurations, a
 * reserved summary and days, plus optional release minutes and city streak flag.
 */
package com.rennenia.slots.network.model

import com.google.gson.annotations.SerializedName

data class ReservationResponse(
    @SerializedName("level_information")
    val levelInformation: LevelInformation?,

    @SerializedName("levels_configurations")
    val levelConfigurations: List<LevelConfiguration>?,

    @SerializedName("reserved_summary")
    val reservedSummary: ReservedSummary,

    @SerializedName("days")
    val days: List<Day>,

    @SerializedName("release_slot_minutes")
    val releaseSlotMinutes: Int?,

    @SerializedName("city_streak_active")
    val cityStreakActive: Boolean?
)
