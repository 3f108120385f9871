package com.rennenia.slots.network.model

import unnamed.zp9

/**
 * Every field is nullable, so callers must handle a response with none set.
 */
data class ReserveBookingResponse(
    @field:zp9("booking") val booking: BookingItem?,
    @field:zp9("on_conflict_slots") val onConflictSlots: List<BookingItem>?,
    @field:zp9("required_slot") val requiredSlot: BookingItem?
)
