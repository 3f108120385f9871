/*
 * Gson model of campaign registry, campaign and remaining orders.
 */
package com.valvavan.rennenia.referrals.network.models

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any part may be absent.
 */
data class ReferralsProgressModel(
    @SerializedName("campaign_registry") val campaignRegistry: CampaignRegistryModel? = null,
    @SerializedName("campaign") val campaign: ReferralsByCampaignModel? = null,
    @SerializedName("remaining_orders") val remainingOrders: Int? = null
)
