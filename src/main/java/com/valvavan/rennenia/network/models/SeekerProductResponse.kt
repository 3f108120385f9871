/*
 * Product entry read by Gson from a search result. Nullable raw JSON fields are exposed through
 * computed getters that substitute defaults, so callers get non-null name, description, unit type,
 * EAN, quantity and balance price.
 */
package com.valvavan.rennenia.network.models

import unnamed.doubleOrZero
import com.google.gson.annotations.SerializedName

data class SeekerProductResponse(
    /** id **/
    @SerializedName("product_id") val id: String,
    /** storeId **/
    @SerializedName("store_id") val storeId: Int,
    /** name **/
    @SerializedName("name") private val _name: String?,
    /** description **/
    @SerializedName("description") private val _description: String?,
    /** price **/
    @SerializedName("price") val price: Double,
    /** image **/
    @SerializedName("image") val image: String,
    /** available **/
    @SerializedName("is_available") val available: Boolean,
    /** min_quantity_in_grams **/
    @SerializedName("min_quantity_in_grams") val minQuantityInGrams: Int,
    /** max_quantity_in_grams **/
    @SerializedName("max_quantity_in_grams") val maxQuantityInGrams: Int,
    /** sale_type **/
    @SerializedName("sale_type") val saleType: String,
    /** quantity **/
    @SerializedName("quantity") val _quantity: String?,
    /** unitType **/
    @SerializedName("unit_type") val _unitType: String?,
    /** ean **/
    @SerializedName("ean") val _ean: String?,
    /** stepQuantityInGrams **/
    @SerializedName("step_quantity_in_grams") val stepQuantityInGrams: Int,
    /** balancePrice **/
    @SerializedName("balance_price") private val _balancePrice: Double?
) {
    /**
     * Each getter is recomputed on every access, and a null name or description becomes an empty
     * string.
     */
    val description get() = _description.orEmpty()
    val name get() = _name.orEmpty()
    /**
     * A missing or non-integer quantity falls back to 1. For example, "3" gives 3, while "2.5" or
     * null gives 1 because toIntOrNull fails.
     */
    val quantity get() = _quantity?.toIntOrNull() ?: 1
    val balancePrice get() = _balancePrice.doubleOrZero()
    val unitType get() = _unitType.orEmpty()
    val ean get() = _ean.orEmpty()
}
