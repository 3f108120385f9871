/*
 * Describes one performance metric parsed by Gson from snake_case JSON keys: its labels, colours,
 * icon, an optional numeric or text rate, and a progress bar section.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName
import unnamed.booleanOrFalse

data class PerformanceMetric(
    @SerializedName("key_name") val keyName: String,
    @SerializedName("rate_name") val rateName: String,
    @SerializedName("secondary_rate_name") val secondaryRateName: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("primary_color") val primaryColor: String,
    @SerializedName("secondary_color") val secondaryColor: String,
    @SerializedName("rate_value") val rateValue: Double?,
    @SerializedName("rate_value_text") val rateValueText: String?,
    @SerializedName("progress_bar") val progressBarSectionMetric: ProgressBarSectionMetric,
    @SerializedName("has_orders") private val _hasOrders: Boolean? = null,
) {
    /**
     * True when either form of the rate is present, so a metric with rateValue null but
     * rateValueText set still counts as having a value.
     */
    val hasValue: Boolean get() = rateValue != null || rateValueText != null

    /**
     * Null handling of the raw JSON flag is left to booleanOrFalse.
     */
    val hasOrders: Boolean get() = _hasOrders.booleanOrFalse()

}
