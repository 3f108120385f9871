/*
 * Gson model for a whole metrics payload, mapping each snake_case JSON key to a Kotlin property
 * through its SerializedName annotation.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

/**
 * Metric is reused by customerMetric, metrics and userCommentGroups; the four object sections and
 * metricsHtmlKeys are nullable, so callers must handle their absence.
 */
data class MetricsResponse(
    @SerializedName("complete_orders")
    val completedOrders: CompletedOrders?,
    @SerializedName("level_information")
    val levelInformation: LevelInformation?,
    @SerializedName("metric_summary")
    val metricSummary: MetricSummary?,
    @SerializedName("customer_metric")
    val customerMetric: Metric?,
    @SerializedName("metrics")
    val metrics: List<Metric>,
    @SerializedName("user_comment_groups")
    val userCommentGroups: List<Metric>,
    @SerializedName("metrics_html_keys")
    val metricsHtmlKeys: List<String>?,
)
