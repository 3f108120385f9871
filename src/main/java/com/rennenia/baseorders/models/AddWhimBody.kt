/*
 * Request payload for adding a whim product, serialized with the given JSON keys. imageUrl,
 * eanScanned and whimActionPointProductId have JSON keys that differ from their property names, so
 * the annotations set the wire format.
 */
package com.rennenia.baseorders.models

import com.google.gson.annotations.SerializedName

data class AddWhimBody(
    @SerializedName("price")
    val price: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("with_charge")
    val withCharge: Boolean,
    @SerializedName("url_photo")
    val imageUrl: String,
    @SerializedName("ean")
    val eanScanned: String,
    @SerializedName("action_point_id")
    val actionPointId: Int?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("whim_ap_product_id")
    val whimActionPointProductId: Int?,
    @SerializedName("additional_params")
    val additionalParams: AdditionalParams? = null
)
