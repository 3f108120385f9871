package com.rennenia.perfomance.network.models

import unnamed.zp9

/**
 * Start and end times stay raw strings and are not parsed here.
 */
data class Booking(
        @zp9("zone_name")
        val zoneName: String,
        @zp9("start_at")
        val startAt: String,
        @zp9("end_at")
        val endAt: String,
        @zp9("attended")
        val attended: Boolean

)
