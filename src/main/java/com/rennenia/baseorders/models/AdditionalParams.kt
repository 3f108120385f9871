/*
 * Sale type, unit type and optional quantity of an item, mapped from JSON.
 */
package com.rennenia.baseorders.models

import com.google.gson.annotations.SerializedName

data class AdditionalParams(
    @SerializedName("sale_type") val saleType: String,
    @SerializedName("unit_type") val unitType: String,
    @SerializedName("quantity") val quantity: Int?
)
