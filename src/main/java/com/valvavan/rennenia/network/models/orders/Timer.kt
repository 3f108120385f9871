/*
 * Gson-mapped order timer holding a duration, start and current time strings, and colored
 * intervals, which are also readable through intervals.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName
import unnamed.TimerInterval

data class Timer(
    @SerializedName("color_ranges")
    val colorRanges: List<TimerInterval> = ArrayList(),
    @SerializedName("current_time")
    val currentTime: String = "",
    @SerializedName("duration")
    val duration: Int = 0,
    @SerializedName("started_time")
    val startedTime: String? = ""
) {
    /**
     * Returns the same list object as colorRanges, not a copy.
     */
    val intervals: List<TimerInterval> get() = colorRanges
}
