package com.rennenia.earnings.models

import unnamed.zp9

/**
 * Every field is nullable; callers must handle points lacking coordinates, stores or check-in
 * code.
 */
data class GeoQueuePoints (
    @zp9("point_id")
    val geoQueueId: String?,
    @zp9("name")
    val name: String?,
    @zp9("check_in_code")
    val checkInCode: String?,
    @zp9("lat")
    val latitude: Double?,
    @zp9("lng")
    val longitude: Double?,
    @zp9("image")
    val image: String?,
    @zp9("address")
    val address: String?,
    @zp9("stores")
    val stores: List<GeoQueueStores>?
)
