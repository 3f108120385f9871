/*
 * Gson request body naming a removed product by string id, with a reason id and two flags.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

/**
 * productType is optional and defaults to null, so callers can leave it out.
 */
data class RemoveProductBody(
    @SerializedName("removed_product_id")
    val productId: String,
    @SerializedName("contact_client")
    val contactCustomer: Boolean,
    @SerializedName("reason_id")
    val reasonId: Int,
    @SerializedName("temporal")
    val temporal: Boolean,
    @SerializedName("product_type")
    val productType: String? = null
)
