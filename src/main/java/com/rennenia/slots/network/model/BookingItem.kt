package com.rennenia.slots.network.model

import unnamed.SerializedName

/**
 * Pairs a booking id and type with the Slot it refers to.
 */
data class BookingItem(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: String,
    @SerializedName("slot") val slot: Slot
)
