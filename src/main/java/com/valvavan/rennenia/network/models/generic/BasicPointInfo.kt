/*
 * Holds a map point's shared data, with a default for every field, and precomputes a location
 * wrapper and a coordinate string from the coordinates.
 */
package com.valvavan.rennenia.network.models.generic

import com.valvavan.rennenia.network.models.Instructions
import com.valvavan.rennenia.network.models.WarningItems

data class BasicPointInfo(
    val id: Long = 0,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val name: String = "",
    val address: String = "",
    val deepLink: String? = null,
    val type: Int? = null,
    val icon: String? = null,
    val surface: String? = null,
    val paymentType: String? = null,
    val supplier: String? = null,
    val warningItems : List<WarningItems>? = null,
    val instructions : List<Instructions>? = null
) {
    /**
     * Built once at construction from lat, lng and address, with an empty description, so it does
     * not track later copies' edits.
     */
    val getLlocation: DeliveryPointLocation =
            DeliveryPointLocation(
                _latitude = lat,
                _longitude = lng,
                _description = "",
                _address = address
            )

    /**
     * For lat 1.5 and lng -2.0 this gives LAT:1.5/LNG:-2.0.
     */
    val locationString: String = "LAT:$lat/LNG:$lng"
}
