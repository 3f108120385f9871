/*
 * Gson model of daily goal progress; the goal range and goal value are nullable, while total
 * earned and percentage are declared as non-null integers.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class DailyGoal(
    @SerializedName("goal_range")
    val goalRange: GoalRange?,
    @SerializedName("goal_value")
    val goalValue: Int?,
    @SerializedName("total_earned")
    val totalEarned: Int,
    @SerializedName("percentage")
    val percentage: Int
)
