/*
 * Gson model holding an interval and its performance metrics, both nullable.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class SummaryMetric(
    @SerializedName("interval")
    val interval: Int?,
    @SerializedName("metrics")
    val metrics: List<PerformanceMetric>?,
)
