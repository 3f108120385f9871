/*
 * Gson request body with a single whim action-point product id.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class RemoveProductWhimBody(
    @SerializedName("whim_ap_product_id")
    val whimActionPointProductId: Int
)
