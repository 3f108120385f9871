/*
 * Flattens a Booking into display values: a capitalized zone name, a formatted time range, parsed
 * additional data and a streak flag.
 */
package com.rennenia.slots.models

import com.rennenia.slots.network.model.Booking


import unnamed.TimeRangeFormatter

data class SummarySlotModel(
  val id: Int,
  val zoneName: String,
  val schedule: String,
  val additionalData: SlotAdditionalData,
  val isStreak: Boolean,
) {
  /**
   * isStreak matches "core_streak" ignoring case. compactSchedule is passed straight to the range
   * formatter.
   */
  constructor(booking: Booking, compactSchedule: Boolean = true): this(
    id = booking.id,
    zoneName = booking.zoneName.capitalize(),
    schedule = TimeRangeFormatter.formatRange(booking.startAt, booking.endAt, compactSchedule),
    additionalData =  SlotAdditionalData.fromList(booking.additionalData),
    isStreak = booking.type.equals("core_streak", true)
  )
}
