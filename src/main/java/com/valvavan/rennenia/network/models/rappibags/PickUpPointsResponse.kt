/*
 * Wraps the pickup_points array, with each element deserialized into a PickUpPoint.
 */
package com.valvavan.rennenia.network.models.rappibags

import com.google.gson.annotations.SerializedName

data class PickUpPointsResponse(
    @SerializedName("pickup_points")
    val pickUpPoints: List<PickUpPoint>
)
