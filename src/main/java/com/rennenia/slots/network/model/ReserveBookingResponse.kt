/*
 * Gson model of a booking reply: the booking, the slots listed under on_conflict_slots, and a
 * required slot, all nullable.
 */
package com.rennenia.slots.network.model

import com.google.gson.annotations.SerializedName

data class ReserveBookingResponse(
    @field:SerializedName("booking") val booking: BookingItem?,
    @field:SerializedName("on_conflict_slots") val onConflictSlots: List<BookingItem>?,
    @field:SerializedName("required_slot") val requiredSlot: BookingItem?
)
