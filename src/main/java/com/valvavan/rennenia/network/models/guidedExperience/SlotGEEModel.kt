/*
 * Slot step settings: whether to show it, whether booking is required, a profit percentage as
 * text, and a countdown in seconds.
 */
package com.valvavan.rennenia.network.models.guidedExperience

import com.google.gson.annotations.SerializedName

data class SlotGEEModel(
    @SerializedName("show") val show: Boolean,
    @SerializedName("must_book") val mustBook: Boolean,
    @SerializedName("more_profits_percentage") val percentage: String,
    @SerializedName("countdown_seconds") val seconds: Int,

    )
