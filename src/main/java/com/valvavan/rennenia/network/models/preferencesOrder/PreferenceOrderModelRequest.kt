/*
 * Sends a preference id with its new state and store types, all required and non-null.
 */
package com.valvavan.rennenia.network.models.preferencesOrder

import com.google.gson.annotations.SerializedName

data class PreferenceOrderModelRequest (
    @SerializedName("preference_id") val idPreference: Int,
    @SerializedName("state") val state: Boolean,
    @SerializedName("store_types") val storeTypes: List<String>,
)
