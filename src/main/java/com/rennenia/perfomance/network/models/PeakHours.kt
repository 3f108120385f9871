/*
 * Gson model grouping PeakHoursItem time ranges under one integer day of the week.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class PeakHours(
    @SerializedName("day_of_the_week") val dayOfWeek: Int,
    @SerializedName("peaks") val peaks: List<PeakHoursItem>,
)
