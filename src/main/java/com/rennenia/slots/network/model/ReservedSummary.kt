/*
 * Holds three minute counts that Gson fills from the snake_case keys named in each annotation.
 */
package com.rennenia.slots.network.model

import com.google.gson.annotations.SerializedName

data class ReservedSummary(
    @field:SerializedName("available_minutes") val availableMinutes: Int,
    @field:SerializedName("high_demand_minutes") val highDemandMinutes: Int,
    @field:SerializedName("booking_minutes") val bookingMinutes: Int
)
