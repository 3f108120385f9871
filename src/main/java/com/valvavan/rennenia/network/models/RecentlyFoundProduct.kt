/*
 * Holds one recently found product read from JSON, mapping found_ keys onto shorter property
 * names.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

/**
 * Only productId and type are non-null types; a missing or null found_at, found_units or
 * found_alert_level leaves that property null.
 */
data class RecentlyFoundProduct(
        @SerializedName("product_id")
        val productId: String,
        @SerializedName("found_type")
        val type: String,
        @SerializedName("found_at")
        val foundAt: String?,
        @SerializedName("found_units")
        val units: Int?,
        @SerializedName("found_alert_level")
        val alertLevel: String?
)
