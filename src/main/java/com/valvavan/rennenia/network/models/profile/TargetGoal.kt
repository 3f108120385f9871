/*
 * Wrapper holding an optional daily goal under the daily_goal JSON key.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class TargetGoal(
    @SerializedName("daily_goal")
    val dailyGoal: DailyGoal?
)
