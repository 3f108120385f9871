/*
 * Holds one product record from a scanner response, filled by Gson, which matches each JSON key
 * named in a SerializedName annotation to the property below it. The raw balance price is read
 * through a computed getter rather than used directly.
 */
package com.valvavan.rennenia.network.models.scanner

import com.google.gson.annotations.SerializedName
import unnamed.doubleOrZero

/**
 * The Kotlin property names can be changed freely, because the JSON keys come only from the
 * SerializedName values. Changing one of those strings stops that field from being read. Among the
 * constructor parameters, only realPriceWithoutMarkup is declared nullable. Quantities are held as
 * Int gram counts: a minimum, a maximum and a step. Price fields are Double values.
 */
data class ScannerProductModel(
    @SerializedName("age_restriction")
    val ageRestriction: Boolean,
    @SerializedName("balance_price")
    val _balancePrice: Double,
    @SerializedName("description")
    val description: String,
    @SerializedName("discount_earnings")
    val discountEarnings: String,
    @SerializedName("discount_pay_products")
    val discountPayProducts: String,
    @SerializedName("discount_tag_color")
    val discountTagColor: String,
    @SerializedName("discount_type")
    val discountType: String,
    @SerializedName("ean")
    val ean: String,
    @SerializedName("has_antismoking")
    val hasAntiSmoking: Boolean,
    @SerializedName("has_pum")
    val hasPum: Boolean,
    @SerializedName("has_toppings")
    val hasToppings: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("in_stock")
    val inStock: Boolean,
    @SerializedName("is_available")
    val isAvailable: Boolean,
    @SerializedName("is_discontinued")
    val isDiscontinued: Boolean,
    @SerializedName("label")
    val label: String,
    @SerializedName("max_quantity_in_grams")
    val maxQuantityInGrams: Int,
    @SerializedName("min_quantity_in_grams")
    val minQuantityInGrams: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("plu")
    val plu: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("product_groups_categories")
    val productGroupsCategories: List<String>,
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("pum")
    val pum: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("real_balance_price")
    val realBalancePrice: Double,
    @SerializedName("real_price")
    val realPrice: Double,
    @SerializedName("requires_medical_prescription")
    val requiresMedicalPrescription: Boolean,
    @SerializedName("sale_type")
    val saleType: String,
    @SerializedName("step_quantity_in_grams")
    val stepQuantityInGrams: Int,
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("store_name")
    val storeName: String,
    @SerializedName("store_type")
    val storeType: String,
    @SerializedName("trademark")
    val trademark: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("unit_type")
    val unitType: String,
    @SerializedName("presentation")
    val presentation: String,
    @SerializedName("real_price_without_markup")
    val realPriceWithoutMarkup: Double?,
) {

    // Callers should read balancePrice rather than _balancePrice, because it passes the raw value
    // through doubleOrZero. It is a getter with no backing field, so the value is computed again
    // on every access and adds nothing to equals, hashCode or copy.
    val balancePrice get() = _balancePrice.doubleOrZero()

}
