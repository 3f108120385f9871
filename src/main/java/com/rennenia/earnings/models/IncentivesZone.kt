/*
 * Gson maps one zone's snake_case JSON keys into its id, its name and its list of incentives.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class IncentivesZone(
    @SerializedName("zone_id")
    val zoneId: Int,
    @SerializedName("zone_name")
    val zoneName: String,
    @SerializedName("incentives")
    val incentives: List<IncentiveByZone>
)
