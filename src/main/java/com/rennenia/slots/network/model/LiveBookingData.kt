/*
 * Wraps the slots array of a JSON payload as a list of Slot.
 */
package com.rennenia.slots.network.model

import com.google.gson.annotations.SerializedName

data class LiveBookingData(
    @SerializedName("slots")
    val slots: ArrayList<Slot>,
)
