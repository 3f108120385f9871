/*
 * Gson model of one referral campaign record that links a referred storekeeper to the referrer,
 * with its state, finished order count, dispersion flags and timestamps kept as raw strings.
 */
package com.valvavan.rennenia.network.models.referrals

import com.google.gson.annotations.SerializedName

/**
 * endAt is the only nullable property, so a record with no end time is represented by a null end.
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
    @SerializedName("referred_dispersion") val referred_dispersion: Boolean,
    @SerializedName("who_refers_dispersion") val who_refers_dispersion: Boolean,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String
) {
}
