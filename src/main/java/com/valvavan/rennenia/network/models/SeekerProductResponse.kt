package com.valvavan.rennenia.network.models

import unnamed.doubleOrZero
import unnamed.zp9

/**
 * Nullable fields are exposed through the getters below, which never return null.
 */
data class SeekerProductResponse(
    /** id **/
    @zp9("product_id") val id: String,
    /** storeId **/
    @zp9("store_id") val storeId: Int,
    /** name **/
    @zp9("name") private val _name: String?,
    /** description **/
    @zp9("description") private val _description: String?,
    /** price **/
    @zp9("price") val price: Double,
    /** image **/
    @zp9("image") val image: String,
    /** available **/
    @zp9("is_available") val available: Boolean,
    /** min_quantity_in_grams **/
    @zp9("min_quantity_in_grams") val minQuantityInGrams: Int,
    /** max_quantity_in_grams **/
    @zp9("max_quantity_in_grams") val maxQuantityInGrams: Int,
    /** sale_type **/
    @zp9("sale_type") val saleType: String,
    /** quantity **/
    @zp9("quantity") val _quantity: String?,
    /** unitType **/
    @zp9("unit_type") val _unitType: String?,
    /** ean **/
    @zp9("ean") val _ean: String?,
    /** stepQuantityInGrams **/
    @zp9("step_quantity_in_grams") val stepQuantityInGrams: Int,
    /** balancePrice **/
    @zp9("balance_price") private val _balancePrice: Double?
) {
    /**
     * Null description becomes an empty string.
     */
    val description get() = _description.orEmpty()
    val name get() = _name.orEmpty()
    /**
     * Null or non-integer text such as "2.5" gives 1; "3" gives 3, and "0" stays 0.
     */
    val quantity get() = _quantity?.toIntOrNull() ?: 1
    /**
     * Null balance price is mapped by doubleOrZero.
     */
    val balancePrice get() = _balancePrice.doubleOrZero()
    val unitType get() = _unitType.orEmpty()
    val ean get() = _ean.orEmpty()
}
