/*
 * Gson model for one peak period, with start and end kept as raw strings.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class PeakHoursItem(
    @SerializedName("start_at") val startAt: String,
    @SerializedName("end_at") val endAt: String
)
