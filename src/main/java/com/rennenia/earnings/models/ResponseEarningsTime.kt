package com.rennenia.earnings.models

import unnamed.zp9

/**
 * totalTime stays a String, so parse it before doing time arithmetic.
 */
data class ResponseEarningsTime(

    @zp9("eph")
    val eph: Double,
    @zp9("total_time")
    val totalTime: String

)
