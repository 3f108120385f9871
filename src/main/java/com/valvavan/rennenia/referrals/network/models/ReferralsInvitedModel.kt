/*
 * Gson model joining an invited storekeeper with its campaign registry entry, its campaign and the
 * count of orders still remaining.
 */
package com.valvavan.rennenia.referrals.network.models

import com.google.gson.annotations.SerializedName

data class ReferralsInvitedModel(
    @SerializedName("storekeeper")val storekeeper: InvitatedReferralsModel,
    @SerializedName("campaign_registry") val campaignRegistry: CampaignRegistryModel,
    @SerializedName("campaign") val campaign: ReferralsByCampaignModel,
    @SerializedName("remaining_orders") val remainingOrders: Int
)
