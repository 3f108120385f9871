/*
 * Gson model for the weekly daily-goal reply, which holds its summary under the "resume" key.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class DailyGoalWeeklyResponse(
    @SerializedName("resume")
    val resume: DailyGoalWeeklySummary
)
