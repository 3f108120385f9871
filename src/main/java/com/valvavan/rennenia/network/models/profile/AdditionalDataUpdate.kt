/*
 * Gson model for profile data: a completion rate and its threshold, an auto-accept boost flag and
 * a storekeeper level, with rates carried as strings.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class AdditionalDataUpdate (
    @SerializedName("completion_rate") val completionRate: String,
    @SerializedName("completion_rate_threshold") val completionRateThreshold: String,
    @SerializedName("auto_accept_boost") val autoAcceptBoost: Boolean,
    @SerializedName("storekeeper_level") val storeKeeperLevel: String,
)
