package com.valvavan.rennenia.network.models.profile

import unnamed.SerializedName

/**
 * Slot may be null, so check it before reading its fields.
 */
data class AtnControlConnection(
    @SerializedName("reason")
    val reason: String,
    @SerializedName("slot")
    val slot: SlotData?,
)
