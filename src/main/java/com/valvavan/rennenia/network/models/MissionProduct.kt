/*
 * Gson-mapped product within a mission, with snake_case keys renamed. The key category_name maps
 * to category, and image is the only nullable field.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class MissionProduct(
    @SerializedName("ean") val ean: String,
    @SerializedName("name") val name: String,
    @SerializedName("image") val image: String?,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("unit_type") val unitType: String,
    @SerializedName("category_name") val category: String,
    @SerializedName("price") val price: Double,
    @SerializedName("retail_id") val retailId: String
)
