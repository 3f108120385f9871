package com.valvavan.rennenia.network.models.referrals

import unnamed.zp9

/**
 * The campaign registry and campaign may be null, but remainingOrders is always a non-null Int.
 */
data class ReferralsProgressModel(
    @zp9("campaign_registry")
    val campaignRegistry: CampaignRegistryModel?,
    @zp9("campaign")
    val campaign: ReferralsByCampaignModel?,
    @zp9("remaining_orders")
    val remainingOrders: Int
)
