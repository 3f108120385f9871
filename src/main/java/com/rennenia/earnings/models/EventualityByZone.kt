/*
 * Describes one eventuality in a zone as read from JSON: its earning, end time, duration, and the
 * verticals and vehicles it applies to.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class EventualityByZone(
    @SerializedName(value = "zone_id") val zoneId: Int,
    @SerializedName(value = "earning") val earning: Double,
    @SerializedName(value = "ends_at") val endsAt: String,
    @SerializedName(value = "duration_minutes") val durationMinutes: Int,
    @SerializedName(value = "verticals") val verticals: List<String>,
    @SerializedName(value = "vehicles") val vehicles: List<Int>
)
