package com.rennenia.slots.network.model

import unnamed.zp9

/**
 * The body carries a single slot id, so one request books one slot.
 */
data class SaveBookingBody(
    @field:zp9("slot_id") val slotId: Int
)
