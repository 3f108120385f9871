package com.valvavan.rennenia.network.models.helpCenter

import unnamed.zp9

/**
 * Coordinates and store distance are strings, not numbers, so callers format them before building.
 */
data class AuditOrderBody(
    @zp9("storekeeper_id")
    val storekeeperId : Int,
    @zp9("order_id")
    val orderId : String,
    @zp9("lat")
    val latitude : String,
    @zp9("lng")
    val longitude : String,
    @zp9("store_distance")
    val storeDistance : String,
    @zp9("store_type")
    val storeType : String,
    @zp9("url_picture")
    val urlPicture : String,
    @zp9("risk_id")
    val riskId : String
)
