package com.rennenia.baseorders.models

import unnamed.zp9

/**
 * additionalParams defaults to null, so callers with no extra parameters can leave it out.
 */
data class AddWhimBody(
    @zp9("price")
    val price: Double,
    @zp9("name")
    val name: String,
    @zp9("with_charge")
    val withCharge: Boolean,
    @zp9("url_photo")
    val imageUrl: String,
    @zp9("ean")
    val eanScanned: String,
    @zp9("action_point_id")
    val actionPointId: Int?,
    @zp9("quantity")
    val quantity: Int?,
    @zp9("whim_ap_product_id")
    val whimActionPointProductId: Int?,
    @zp9("additional_params")
    val additionalParams: AdditionalParams? = null
)
