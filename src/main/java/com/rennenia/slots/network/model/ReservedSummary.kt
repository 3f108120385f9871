package com.rennenia.slots.network.model

import unnamed.zp9

/**
 * The minute counts are non-nullable Ints with no defaults.
 */
data class ReservedSummary(
    @field:zp9("available_minutes") val availableMinutes: Int,
    @field:zp9("high_demand_minutes") val highDemandMinutes: Int,
    @field:zp9("booking_minutes") val bookingMinutes: Int
)
