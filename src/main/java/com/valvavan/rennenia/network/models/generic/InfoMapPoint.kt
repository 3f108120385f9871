/*
 * Base for map points, pairing basic point info with mutable business hours.
 */
package com.valvavan.rennenia.network.models.generic

abstract class InfoMapPoint(
    val basicPointInfo: BasicPointInfo,
    var businessHours: BusinessHours = BusinessHours()
)
