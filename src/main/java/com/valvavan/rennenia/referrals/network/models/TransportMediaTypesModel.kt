/*
 * Gson model linking a campaign to a transport type, with its timestamps kept as raw strings.
 */
package com.valvavan.rennenia.referrals.network.models

import com.google.gson.annotations.SerializedName

/**
 * transportTypeId is a String, while id and campaignId are Int.
 */
data class TransportMediaTypesModel(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("campaign_id")
    val campaignId: Int? = null,

    @SerializedName("transport_type_id")
    val transportTypeId: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null,
)
