/*
 * Groups the eventualities of one zone under its zone id.
 */
package com.rennenia.earnings.models

data class EventualitiesZone(
    val zoneId: Int,
    val eventualities: List<EventualityByZone>
)
