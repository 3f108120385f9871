package com.rennenia.perfomance.network.models

import unnamed.SerializedName

/**
 * currentLevel has the same Level type as the entries in levels.
 */
data class MetricSummary(
    @SerializedName("current_level")
    val currentLevel: Level,

    @SerializedName("metrics")
    val metrics: List<MetricsHexagon>,

    @SerializedName("levels")
    val levels: List<Level>,

    )
