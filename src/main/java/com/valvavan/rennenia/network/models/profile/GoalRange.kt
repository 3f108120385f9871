/*
 * Gson model of a goal range with min and max bounds, a default goal, a step size and a
 * copy_average text.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class GoalRange(
    @SerializedName("min")
    val minGoal: Int,
    @SerializedName("max")
    val maxGoal: Int,
    @SerializedName("default_goal")
    val defaultGoal: Int,
    @SerializedName("step")
    val step: Int,
    @SerializedName("copy_average")
    val copyAverage: String
)
