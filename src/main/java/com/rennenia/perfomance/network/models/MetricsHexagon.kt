/*
 * Describes one named, rated metric, as listed in MetricSummary.metrics.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

/**
 * rateColor, rateValue and rateName are non-null, while the secondary color and the description
 * may be missing.
 */
data class MetricsHexagon(
    @SerializedName("rate_color")
    val rateColor: String,

    @SerializedName("rate_color_secondary")
    val rateColorSecondary: String?,

    @SerializedName("rate_description")
    val rateDescription: String?,

    @SerializedName("rate_value")
    val rateValue: Double,

    @SerializedName("rate_name")
    val rateName: String
)
