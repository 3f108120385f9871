/*
 * Reports referral progress, where the registry entry and campaign may be null but remainingOrders
 * is a plain Int.
 */
package com.valvavan.rennenia.network.models.referrals

import com.google.gson.annotations.SerializedName

data class ReferralsProgressModel(
    @SerializedName("campaign_registry")
    val campaignRegistry: CampaignRegistryModel?,
    @SerializedName("campaign")
    val campaign: ReferralsByCampaignModel?,
    @SerializedName("remaining_orders")
    val remainingOrders: Int
)
