package com.valvavan.rennenia.network.models.referrals

import unnamed.zp9

/**
 * Maps the "referred_*" keys to shorter property names; endAt is the only nullable field.
 */
data class ReferralsModel(
    @zp9("referred_id")
    val id: Long,
    @zp9("referred_name")
    val name: String,
    @zp9("earning")
    val earning: Double,
    @zp9("campaign_name")
    val campaignName: String,
    @zp9("delivered_orders")
    val deliveredOrders: Int,
    @zp9("start_at")
    val startAt: String,
    @zp9("end_at")
    val endAt: String?
)
