package com.valvavan.rennenia.network.models.orders

import com.valvavan.rennenia.network.models.DetailProductOriginal
import unnamed.zp9

/**
 * Request body for replacing an order product. Only the removed product id and the two trust flags
 * are required. Every other field defaults to null, so a caller sets only what its flow needs.
 * Units are sent as a String, while weights and prices are Double.
 */
data class ReplaceProductBody(
    @zp9("removed_product_id")
    val orderProductIdToReplace: String,
    @zp9("added_product_id")
    val addedProductId: Long?=null,
    @zp9("units")
    val quantity: String? = null,
    @zp9("current_price")
    val currentPrice: Double? = null,
    @zp9("real_price")
    val realPrice: Double? = null,
    @zp9("photo_evidence")
    val photoUrl: String? = null,
    @zp9("store_id")
    val storeId: Int? = null,
    @zp9("sale_type")
    val sale_type: String? = null,
    @zp9("unit_type")
    val unit_type: String? = null,
    @zp9("ean_from_scan")
    val eanFromScan: String? = null,
    @zp9("product_ean")
    val productEan: String? = null,
    @zp9("action")
    val action: String? = null,
    @zp9("weight_units")
    val weightUnits: Double?=null,
    @zp9("price_per_kilogram")
    val pricePerKilogram: Double?=null,
    @zp9("is_trustworthy")
    val isTrustworthy: Boolean,
    @zp9("is_blocklisted")
    val isBlockListed: Boolean,
    @zp9("weight_in_tag")
    val weightLabel: Double?=null,
    @zp9("weight_unit")
    val unitLabel: String?=null,
    @zp9("weight_price")
    val priceLabel: Double?=null,
    @zp9("step_quantity")
    val stepQuantity: Double?=null,
    @zp9("flow")
    val flow: String?=null,
    @zp9("added_photo_manually")
    val addedProductManually: String?=null,
    @zp9("info_product_original")
    val infoProductOriginal: DetailProductOriginal?=null,
    @zp9("name")
    val name:String?=null

)
