/*
 * Gson model for a metadata object that maps snake_case JSON keys onto Kotlin properties; all
 * fields except hasSlots are nullable and can be missing.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.network.models.registry.Fields

data class Metadata(
    @SerializedName("with_slots_card") val hasSlots: Boolean,
    @SerializedName("shipping_cost") val shippingCost: String?,
    @SerializedName("has_delivery_points") val hasDeliveryPoints: Boolean?,
    @SerializedName("form_structure") val fields: List<Fields>?,
    @SerializedName("delivery_time") val deliveryTime: String?,
)
