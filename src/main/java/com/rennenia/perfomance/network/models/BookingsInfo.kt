/*
 * Groups one day's bookings from JSON with their attended and total counts. The bookings list may
 * be null.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class BookingsInfo(
        @SerializedName("day")
        val day: String,
        @SerializedName("bookings_attendance_count")
        val bookingsAttendanceCount: Int,
        @SerializedName("bookings_total_count")
        val bookingsTotalCount: Int,
        @SerializedName("bookings")
        val bookings: List<Booking>?

)
