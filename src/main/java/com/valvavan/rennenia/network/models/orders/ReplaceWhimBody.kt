/*
 * Request body for swapping a product in an order for a replacement. It pairs the id of the order
 * product being removed with optional details of the added product: its scan, EAN, units, price,
 * photo, store, sale type, origin and extra parameters. Each property is serialized under the
 * snake_case key given by its SerializedName annotation.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.network.models.DetailProductOriginal
import com.rennenia.baseorders.models.AdditionalParams

/**
 * Only the removed product id has to be passed. reasonId falls back to -1, and every other field
 * defaults to null, so callers set just the fields their replacement case uses.
 */
data class ReplaceWhimBody(
    @SerializedName("removed_product_id")
    val orderProductIdToReplace: String,
    @SerializedName("reason_id")
    val reasonId: Int = -1,
    @SerializedName("ean_from_scan")
    val eanScanned: String? = null,
    @SerializedName("added_product_id")
    val addedProductId: Int? = null,
    @SerializedName("units")
    val quantity: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("url_photo")
    val photoUrl: String? = null,
    @SerializedName("origin_reason_id")
    val originReasonId: Int? = null,
    @SerializedName("origin")
    val origin: String? = null,
    @SerializedName("store_id")
    val storeId: Int? = null,
    @SerializedName("product_ean")
    val productEan: String? = null,
    @SerializedName("sale_type")
    val sale_type: String? = null,
    @SerializedName("additional_params")
    val additionalParams: AdditionalParams? = null,
    @SerializedName("flow")
    val flow: String? = null,
    @SerializedName("info_product_original")
    val infoProductOriginal: DetailProductOriginal? = null
)
