package com.rennenia.perfomance.network.models

import unnamed.zp9

/**
 * The counts are not derived from bookings, which may be null.
 */
data class BookingsInfo(
        @zp9("day")
        val day: String,
        @zp9("bookings_attendance_count")
        val bookingsAttendanceCount: Int,
        @zp9("bookings_total_count")
        val bookingsTotalCount: Int,
        @zp9("bookings")
        val bookings: List<Booking>?

)
