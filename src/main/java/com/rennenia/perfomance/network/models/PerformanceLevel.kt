/*
 * Gson model for a performance level with its name, icon, colors and a start and end date, all
 * kept as strings.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

/**
 * icon and secondaryColor are nullable; levelName, primaryColor and both dates are declared
 * non-null.
 */
data class PerformanceLevel(
    @SerializedName("name_level")  val levelName: String,
    @SerializedName("icon") val icon: String?,
    @SerializedName("primary_color") val primaryColor: String,
    @SerializedName("secondary_color") val secondaryColor: String?,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("end_date") val endDate: String,
)
