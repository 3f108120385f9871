/*
 * One order preference as Gson reads it: display text and icon, picking item limits, extra
 * earnings, flags and store types.
 */
package com.valvavan.rennenia.network.models.preferencesOrder

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; Gson then keeps these
 * defaults for absent keys, but an explicit JSON null still gives null.
 */
data class PreferenceOrderModel (
    @SerializedName("body") val body: String? = "",
    @SerializedName("icon") val icon: String? = "",
    @SerializedName("dispersion_card_required") val dispersionCardRequired: Boolean? = false,
    @SerializedName("extra_earnings") val extraEarnings: Double? = 0.0,
    @SerializedName("preference_id") val idPreference: Int? = 0,
    @SerializedName("optional") val optional: Boolean? = false,
    @SerializedName("active") val active: Boolean? = false,
    @SerializedName("max_picking_items") val maxPickingItems: Int? = 0,
    @SerializedName("min_picking_items") val minPickingItems: Int? = 0,
    @SerializedName("state") val state: Boolean? = false,
    @SerializedName("store_type") val storeType: List<String>? = emptyList(),
    @SerializedName("title") val title: String? = "",
)
