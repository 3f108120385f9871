/*
 * Groups one day's HighDemandRange entries under that day, with a total minute count from the
 * JSON.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class HighDemandDetail(
    @SerializedName("day")
    val day: String,
    @SerializedName("total_minutes")
    val totalMinutes: Int,
    @SerializedName("hours")
    val hours: List<HighDemandRange>
)
