/*
 * The JSON wrapper holding the list of card delivery points.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class CardDeliveryPoints(
    @SerializedName("card_delivery_points")
    val cardDeliveryPoints: List<CardDeliveryPoint>
)
