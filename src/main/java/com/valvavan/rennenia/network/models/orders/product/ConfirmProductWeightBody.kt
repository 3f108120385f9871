/*
 * Holds the fields for confirming a weighed order product, and Gson maps each property to the
 * snake_case JSON key named in its SerializedName annotation.
 */
package com.valvavan.rennenia.network.models.orders.product

import com.google.gson.annotations.SerializedName

/**
 * All eleven properties are non-null with no defaults, so every value must be supplied; counts are
 * whole Long values, while weight units, price per kilogram and step quantity are Double.
 */
data class ConfirmProductWeightBody(
    @SerializedName("is_whim")
    val isWhim: Boolean,

    @SerializedName("quantity")
    val quantity: Long,

    @SerializedName("current_quantity")
    val currentQuantity: Long,

    @SerializedName("sale_type")
    val saleType: String,

    @SerializedName("weight_units")
    val weightUnits: Double,

    @SerializedName("price_per_kilogram")
    val pricePerKilogram: Double, //Current price per kg

    @SerializedName("step_quantity")
    val stepQuantity: Double,

    @SerializedName("source")
    val source: String,

    @SerializedName("store_id")
    val storeId: Long,

    @SerializedName("product_id")
    val productId: Long,

    @SerializedName("order_product_id")
    val orderProductId: Long
)
