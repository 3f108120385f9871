/*
 * Weekly daily-goal summary read by Gson: an integer progress value plus a list of per-day
 * details.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class DailyGoalWeeklySummary(
    @SerializedName("progress")
    val progress: Int,

    @SerializedName("days")
    val days: List<DailyGoalDayDetail>
)
