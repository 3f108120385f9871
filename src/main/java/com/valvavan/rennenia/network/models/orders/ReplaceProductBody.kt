/*
 * Defines a data holder for swapping a product in an order: the id of the order line being
 * removed, plus optional details about the product put in its place, such as price, weight label,
 * scanned and product EAN, photo, store and original product info. Gson maps each property to the
 * snake_case key named in its @SerializedName annotation.
 */
package com.valvavan.rennenia.network.models.orders

import com.valvavan.rennenia.network.models.DetailProductOriginal
import com.google.gson.annotations.SerializedName

/**
 * Only orderProductIdToReplace, isTrustworthy and isBlockListed lack defaults, so every
 * construction must supply them; all other fields default to null. JSON keys differ from property
 * names in places, for example addedProductManually maps to added_photo_manually and weightLabel
 * to weight_in_tag.
 */
data class ReplaceProductBody(
    @SerializedName("removed_product_id")
    val orderProductIdToReplace: String,
    @SerializedName("added_product_id")
    val addedProductId: Long?=null,
    @SerializedName("units")
    val quantity: String? = null,
    @SerializedName("current_price")
    val currentPrice: Double? = null,
    @SerializedName("real_price")
    val realPrice: Double? = null,
    @SerializedName("photo_evidence")
    val photoUrl: String? = null,
    @SerializedName("store_id")
    val storeId: Int? = null,
    @SerializedName("sale_type")
    val sale_type: String? = null,
    @SerializedName("unit_type")
    val unit_type: String? = null,
    @SerializedName("ean_from_scan")
    val eanFromScan: String? = null,
    @SerializedName("product_ean")
    val productEan: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("weight_units")
    val weightUnits: Double?=null,
    @SerializedName("price_per_kilogram")
    val pricePerKilogram: Double?=null,
    @SerializedName("is_trustworthy")
    val isTrustworthy: Boolean,
    @SerializedName("is_blocklisted")
    val isBlockListed: Boolean,
    @SerializedName("weight_in_tag")
    val weightLabel: Double?=null,
    @SerializedName("weight_unit")
    val unitLabel: String?=null,
    @SerializedName("weight_price")
    val priceLabel: Double?=null,
    @SerializedName("step_quantity")
    val stepQuantity: Double?=null,
    @SerializedName("flow")
    val flow: String?=null,
    @SerializedName("added_photo_manually")
    val addedProductManually: String?=null,
    @SerializedName("info_product_original")
    val infoProductOriginal: DetailProductOriginal?=null,
    @SerializedName("name")
    val name:String?=null

)
