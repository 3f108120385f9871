/*
 * Gson model that links a booking id and type to its Slot.
 */
package com.rennenia.slots.network.model

import com.google.gson.annotations.SerializedName

data class BookingItem(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: String,
    @SerializedName("slot") val slot: Slot
)
