/*
 * Gson model pairing a reason text with a slot that may be null.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class AtnControlConnection(
    @SerializedName("reason")
    val reason: String,
    @SerializedName("slot")
    val slot: SlotData?,
)
