/*
 * Gson-mapped kit record whose snake_case JSON keys map to camelCase properties. Price and
 * delivery time stay strings, while stock comes both as a flag and as a count.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class KitInformation(
    @SerializedName("id")
    val id: Int,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("has_stock")
    val hasStock: Boolean,
    @SerializedName("stock_quantity")
    val stockQuantity: Int,
    @SerializedName("delivery_time")
    val deliveryTime: String
)
