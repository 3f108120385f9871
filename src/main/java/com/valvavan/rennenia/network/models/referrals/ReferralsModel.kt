/*
 * Describes one referred person as Gson reads it, including earnings, campaign name and how many
 * orders were delivered.
 */
package com.valvavan.rennenia.network.models.referrals

import com.google.gson.annotations.SerializedName

/**
 * endAt is the only nullable property, so a referral may come without an end date, and both dates
 * stay unparsed strings.
 */
data class ReferralsModel(
    @SerializedName("referred_id")
    val id: Long,
    @SerializedName("referred_name")
    val name: String,
    @SerializedName("earning")
    val earning: Double,
    @SerializedName("campaign_name")
    val campaignName: String,
    @SerializedName("delivered_orders")
    val deliveredOrders: Int,
    @SerializedName("start_at")
    val startAt: String,
    @SerializedName("end_at")
    val endAt: String?
)
