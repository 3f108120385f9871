/*
 * Gson model of a reserved slot, holding the zone name, start time, end time and reservation date,
 * all kept as raw strings.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class SlotData(
    @SerializedName("zone_name")
    val name: String,
    @SerializedName("starts_at")
    val startsAt: String,
    @SerializedName("ends_at")
    val endsAt: String,
    @SerializedName("reservation_date")
    val reservationDate: String
)
