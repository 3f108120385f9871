/*
 * Gson-mapped payload carrying an EAN, product ID and store ID, with an optional nullable SKU.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class ForceProductFoundBody (
    @SerializedName("ean")
    val ean: String,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("storeId")
    val storeId: Int
)
