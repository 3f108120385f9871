/*
 * Describes one band of a rate scale, bounded by low and high values, with an optional colour,
 * icon, label value, width and percent flag read from JSON.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class RateRange(
    @SerializedName("color_name") val colorName: String?,
    @SerializedName("high_value") val highValue: Float,
    @SerializedName("low_value") val lowValue: Float,
    @SerializedName("low_value_label") val lowValueLabel: Float?,
    @SerializedName("width") val width: Float?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("is_percent") val isPercent: Boolean?
)
