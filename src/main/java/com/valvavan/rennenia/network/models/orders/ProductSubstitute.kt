/*
 * Describes one substitute product suggested for an order item, filled by Gson from the JSON keys
 * in each annotation. The JSON key retail_id is stored as plu. Derived properties turn the raw
 * fields into quantity bounds. The sale type decides whether the item is weighable, and that
 * choice picks between gram limits from the server and fixed count limits.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName
import unnamed.SaleTypeRules
import unnamed.doubleOrZero

data class ProductSubstitute(
    @SerializedName("id")
    val id: String,
    @SerializedName("unit_type")
    val unitType: String,
    @SerializedName("ean")
    val ean: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("image")
    val image: String,
    @SerializedName("quantity")
    val quantity: String,
    @SerializedName("retail_id")
    val plu: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("score")
    val score: Double,
    @SerializedName("sale_type")
    val saleType: String,
    @SerializedName("step_quantity_in_grams")
    val steQuantityInGrams: Int,
    @SerializedName("min_quantity_in_grams")
    val minQuantityInGrams: Int,
    @SerializedName("selected_quantity")
    val selectedQuantity: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("max_quantity_in_grams")
    val maxQuantityInGrams: Int,
    @SerializedName("balance_price")
    private val _balancePrice: Double?,
    @SerializedName("scannable")
    val scannable:Boolean?,
    @SerializedName("high_confidence")
        val highConfidence:Boolean?
) {
    /**
     * Exposes the nullable raw balance price as a non-null Double through doubleOrZero.
     */
    val balancePrice: Double
        get() = _balancePrice.doubleOrZero()

    /**
     * Weighability depends only on saleType, as judged by SaleTypeRules, and both quantity bounds
     * below switch on it.
     */
    val isWeighable: Boolean
        get() = SaleTypeRules.isWeightSaleType(saleType)

    /**
     * For weighable items the cap is the server's gram limit, and otherwise Int.MAX_VALUE leaves
     * counted quantities with no practical upper bound.
     */
    val maxQuantity: Int
        get() = if (isWeighable) maxQuantityInGrams else Int.MAX_VALUE

    /**
     * Weighable items start at the server's gram minimum and other items start at one unit. For
     * example, a non-weighable item gets minQuantity 1 and maxQuantity Int.MAX_VALUE.
     */
    val minQuantity: Int
        get() = if (isWeighable) minQuantityInGrams else 1
}
