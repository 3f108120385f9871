/*
 * Bundles the current level, the hexagon metrics and the list of levels.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class MetricSummary(
    @SerializedName("current_level")
    val currentLevel: Level,

    @SerializedName("metrics")
    val metrics: List<MetricsHexagon>,

    @SerializedName("levels")
    val levels: List<Level>,

    )
