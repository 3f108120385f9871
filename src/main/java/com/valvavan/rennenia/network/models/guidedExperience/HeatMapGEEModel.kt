/*
 * Heat-map step settings: a countdown in seconds and an extra-order percentage kept as text.
 */
package com.valvavan.rennenia.network.models.guidedExperience

import com.google.gson.annotations.SerializedName

data class HeatMapGEEModel(
    @SerializedName("countdown_seconds") val seconds: Int,
    @SerializedName("extra_order_percentage") val percentage: String
)
