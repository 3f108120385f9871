/*
 * Gson model of a performance summary response; every section is nullable, so a missing or null
 * JSON key leaves that property null.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

/**
 * Several keys differ from their property names, such as my_metrics to generalMetrics and
 * new_reach_level to newReachedLevel.
 */
data class SummaryMetricsResponse(
    @SerializedName("complete_orders")
    val completedOrders: CompletedOrders?,
    @SerializedName("metrics_html_keys")
    val metricsHtmlKeys: List<String>?,
    @SerializedName("my_metrics")
    val generalMetrics: SummaryMetric?,
    @SerializedName("connection_metrics")
    val connectionMetrics: SummaryMetric?,
    @SerializedName("current_level")
    val currentLevel: PerformanceLevel?,
    @SerializedName("next_level")
    val nextLevel: PerformanceLevel?,
    @SerializedName("level_information")
    val levelInformation: PerformanceLevelInformation?,
    @SerializedName("new_reach_level")
    val newReachedLevel: NewReachedLevel?,
    @SerializedName("warning_danger")
    val warningDanger: WarningDanger?
)
