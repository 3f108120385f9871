/*
 * Gson model of one date and its availability flag; booking hours, bookings and additional data
 * are declared nullable.
 */
package com.rennenia.slots.network.model

import com.google.gson.annotations.SerializedName

data class Day(
    @SerializedName("date") val date: String,
    @SerializedName("booking_hours") val bookingHours: String?,
    @SerializedName("bookings") val bookings: List<Booking>?,
    @SerializedName("available") val available: Boolean,
    @SerializedName("additional_data") val additionalData: List<AdditionalData>?
)
