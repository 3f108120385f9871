package com.valvavan.rennenia.referrals.network.models

import unnamed.zp9

/**
 * Every field is required and non-null; earnings is a Double and createAt keeps its date as a
 * plain String.
 */
data class ReferralsEarnings(
    @field:zp9("first_name")
    val firstName: String,
    @field:zp9("last_name")
    val lastName: String,
    @field:zp9("telephone")
    val phone: String,
    @field:zp9("earnings")
    val earnings: Double,
    @field:zp9("create_at")
    val createAt: String,
    @field:zp9("order_closed")
    val orderClosed: Int
)
