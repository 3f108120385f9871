/*
 * Gson request body describing one product by id, name, price and photo URL, with the id sent as
 * removed_product_id.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class SingleReplaceProductBody(
    @SerializedName("removed_product_id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("url_photo")
    val imageUrl: String
)
