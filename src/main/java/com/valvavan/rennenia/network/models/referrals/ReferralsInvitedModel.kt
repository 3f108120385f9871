package com.valvavan.rennenia.network.models.referrals

import unnamed.zp9

/**
 * Unlike ReferralsProgressModel, the campaign registry and campaign fields here are non-nullable.
 */
data class ReferralsInvitedModel(
    @zp9("storekeeper")
    val storekeeper: InvitatedReferralsModel,
    @zp9("campaign_registry")
    val campaignRegistry: CampaignRegistryModel,
    @zp9("campaign")
    val campaign: ReferralsByCampaignModel,
    @zp9("remaining_orders")
    val remainingOrders: Int,
)
