/*
 * Pairs a network Zone with a selection flag that defaults to false.
 */
package com.rennenia.slots.models

import com.rennenia.slots.network.model.Zone

data class ZoneScheduleData(
    val zone: Zone,
    val isSelected: Boolean = false
)
