/*
 * Gson model of one referred person with earning, campaign, delivered orders and period.
 */
package com.valvavan.rennenia.referrals.network.models

import com.google.gson.annotations.SerializedName

/**
 * Only endAt is nullable, and both dates are kept as unparsed strings.
 */
data class ReferralsModel(
    @SerializedName("referred_id")val id: Long,
    @SerializedName("referred_name")val name: String,
    @SerializedName("earning") val earning: Double,
    @SerializedName("campaign_name")val campaignName: String,
    @SerializedName("delivered_orders")val deliveredOrders: Int,
    @SerializedName("start_at")val startAt: String,
    @SerializedName("end_at")val endAt: String?
)
