/*
 * Describes one product in an order as parsed from JSON; quantity is the only field that is not
 * nullable.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class OrderProduct (
    @SerializedName("name") val name: String?,
    @SerializedName("sale_type") val saleType: String?,
    @SerializedName("unit_type") val unitType: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("quantity") val quantity: Int
)
