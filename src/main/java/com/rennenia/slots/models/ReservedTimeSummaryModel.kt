/*
 * Holds preformatted text for reserved, high-demand reserved and available time.
 */
package com.rennenia.slots.models

data class ReservedTimeSummaryModel(
    val reservedTime: CharSequence,
    val highDemandReservedTime: CharSequence,
    val availableTime: CharSequence
)
