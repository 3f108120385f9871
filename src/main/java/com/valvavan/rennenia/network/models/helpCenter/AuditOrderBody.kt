/*
 * Request body for an order audit; coordinates, store distance and risk id are sent as strings,
 * and Gson writes each under its snake_case key such as lat and lng.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class AuditOrderBody(
    @SerializedName("storekeeper_id")
    val storekeeperId : Int,
    @SerializedName("order_id")
    val orderId : String,
    @SerializedName("lat")
    val latitude : String,
    @SerializedName("lng")
    val longitude : String,
    @SerializedName("store_distance")
    val storeDistance : String,
    @SerializedName("store_type")
    val storeType : String,
    @SerializedName("url_picture")
    val urlPicture : String,
    @SerializedName("risk_id")
    val riskId : String
)
