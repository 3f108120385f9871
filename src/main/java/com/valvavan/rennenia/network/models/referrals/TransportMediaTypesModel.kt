/*
 * Links a campaign to one transport type through Gson-mapped fields; the type id is a string,
 * unlike the integer ids beside it.
 */
package com.valvavan.rennenia.network.models.referrals

import com.google.gson.annotations.SerializedName

data class TransportMediaTypesModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("campaign_id")
    val campaignId: Int,
    @SerializedName("transport_type_id")
    val transportTypeId: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
