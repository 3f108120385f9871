/*
 * Holds one product entry's fields for Gson to turn into JSON, with each Kotlin property tied by
 * @SerializedName to a snake_case key. Several keys differ from their property names, so renaming
 * a property leaves the JSON unchanged, while editing an annotation string changes the key.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

/**
 * Ten properties have no default and must be passed by every caller: the current price, product
 * id, units, sale and unit types, name, store id and the three Booleans. The other eleven default
 * to null. photoUrl maps to photo_evidence, and the three label fields map to weight_in_tag,
 * weight_unit and weight_price.
 */
data class CourierAddProductBody(
    @SerializedName("current_price")
    val currentPrice: Double,
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("units")
    val units: Int,
    @SerializedName("sale_type")
    val saleType: String,
    @SerializedName("unit_type")
    val unitType: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("store_id")
    val storeId: Int,
    @SerializedName("real_price")
    val realPrice: Double? = null,
    @SerializedName("photo_evidence")
    val photoUrl: String? = null,
    @SerializedName("ean_from_scan")
    val eanFromScan: String? = null,
    @SerializedName("product_ean")
    val productEan: String? = null,
    @SerializedName("is_trustworthy")
    val isTrustworthy: Boolean,
    @SerializedName("is_blocklisted")
    val isBlockListed: Boolean,
    @SerializedName("weight_units")
    val weightUnits: Double? = null,
    @SerializedName("step_quantity")
    val stepQuantity: Double? = null,
    @SerializedName("price_per_kilogram")
    val pricePerKilogram: Double? = null,
    @SerializedName("weight_in_tag")
    val weightLabel: Double? = null,
    @SerializedName("weight_unit")
    val unitLabel: String? = null,
    @SerializedName("weight_price")
    val priceLabel: Double? = null,
    @SerializedName("flow")
    val flow: String? = null,
    @SerializedName("has_execute_review_changes")
    val hasExecuteReviewChanges: Boolean,
)
