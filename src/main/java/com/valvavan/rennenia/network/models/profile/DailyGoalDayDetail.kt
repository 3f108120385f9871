/*
 * Gson model of one weekday's goal entry; goal_reached and tips are nullable, so null stays
 * distinct from false or an empty list.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class DailyGoalDayDetail (
    @SerializedName("day_of_week") val dayOfWeek: Int,
    @SerializedName("day_name") val dayName: String,
    @SerializedName("goal_reached") val goalReached: Boolean?,
    @SerializedName("tips") val tips: List<String>?,
)
