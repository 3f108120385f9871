/*
 * Nests the invited storekeeper, its campaign registry entry, the campaign itself and the count of
 * remaining orders into one object read by Gson.
 */
package com.valvavan.rennenia.network.models.referrals

import com.google.gson.annotations.SerializedName

data class ReferralsInvitedModel(
    @SerializedName("storekeeper")
    val storekeeper: InvitatedReferralsModel,
    @SerializedName("campaign_registry")
    val campaignRegistry: CampaignRegistryModel,
    @SerializedName("campaign")
    val campaign: ReferralsByCampaignModel,
    @SerializedName("remaining_orders")
    val remainingOrders: Int,
)
