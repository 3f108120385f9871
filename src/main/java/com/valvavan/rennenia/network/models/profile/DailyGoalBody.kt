/*
 * Request body setting a daily goal value for a date given as a string.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class DailyGoalBody (
    @SerializedName("goal_value") val goalValue: Int,
    @SerializedName("date") val date: String,
)
