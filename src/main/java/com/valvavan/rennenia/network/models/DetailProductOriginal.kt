/*
 * Gson-mapped product details: sale type, unit type, a quantity kept as a string, and a whim flag.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class DetailProductOriginal(
    @SerializedName("sale_type") val saleType: String,
    @SerializedName("unit_type") val unitType: String,
    @SerializedName("quantity") val quantity: String,
    @SerializedName("whim") val whim: Boolean
)
