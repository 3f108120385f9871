package com.valvavan.rennenia.network.models.referrals

import unnamed.zp9

/**
 * The key for createAt is spelled "create_at"; keep that key when renaming the property.
 */
data class ReferralsEarnings(
    @zp9("first_name")
    val firstName: String,
    @zp9("last_name")
    val lastName: String,
    @zp9("telephone")
    val phone: String,
    @zp9("earnings")
    val earnings: Double,
    @zp9("create_at")
    val createAt: String,
    @zp9("order_closed")
    val orderClosed: Int
)
