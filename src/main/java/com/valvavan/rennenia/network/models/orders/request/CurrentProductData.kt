/*
 * Gson data holder for one product's price, quantity, types, price-difference state, total and
 * name, each under a snake_case key.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

/**
 * All seven fields are required, and quantity is a String, not a number.
 */
data class CurrentProductData(
    @SerializedName("price")
    val price: Double,
    @SerializedName("quantity")
    val quantity: String,
    @SerializedName("sale_type")
    val saleType: String,
    @SerializedName("unit_type")
    val unitType: String,
    @SerializedName("price_difference_state")
    val priceDifferenceStatus: String,
    @SerializedName("total_price")
    val totalPrice: Double,
    @SerializedName("name")
    val name: String
)
