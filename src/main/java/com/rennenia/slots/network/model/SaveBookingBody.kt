/*
 * Request body serialized as JSON with a single slot_id integer.
 */
package com.rennenia.slots.network.model

import com.google.gson.annotations.SerializedName

data class SaveBookingBody(
    @field:SerializedName("slot_id") val slotId: Int
)
