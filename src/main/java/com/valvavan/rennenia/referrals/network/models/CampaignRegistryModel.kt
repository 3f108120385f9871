/*
 * Holds one campaign registry record that Gson parses from JSON. It links the referred and
 * referring storekeeper ids to a campaign, with a state, a finished-order count, two dispersion
 * flags and timestamps kept as raw strings.
 */
package com.valvavan.rennenia.referrals.network.models

import com.google.gson.annotations.SerializedName

/**
 * Gson maps fields by their SerializedName keys, so renaming a Kotlin property does not change the
 * JSON; endAt is the only field declared nullable.
 */
data class CampaignRegistryModel(
    @SerializedName("id") val id: Int,
    @SerializedName("state") val state: String,
    @SerializedName("campaign_id") val campaignId: Int,
    @SerializedName("sk_id_referred") val idReferred: Int,
    @SerializedName("sk_id_who_refers") val idWhoRefers: Int,
    @SerializedName("finished_orders_count") val finishedOrdersCount: Int,
    @SerializedName("start_at") val startAt: String,
    @SerializedName("end_at") val endAt: String?,
    @SerializedName("referred_dispersion") val referred_dispersion : Boolean,
    @SerializedName("who_refers_dispersion") val who_refers_dispersion: Boolean,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String
)
