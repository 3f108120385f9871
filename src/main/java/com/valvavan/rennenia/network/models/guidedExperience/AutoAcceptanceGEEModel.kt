/*
 * Auto-acceptance step settings: a show flag, a state flag, a countdown in seconds, and earning
 * kept as text.
 */
package com.valvavan.rennenia.network.models.guidedExperience

import com.google.gson.annotations.SerializedName

data class AutoAcceptanceGEEModel(
    @SerializedName("show") val show: Boolean,
    @SerializedName("state") val state: Boolean,
    @SerializedName("countdown_seconds") val seconds: Int,
    @SerializedName("earning") val earning: String
)
