/*
 * Request body that books a bag pickup at a chosen point id on a date string.
 */
package com.valvavan.rennenia.network.models.rappibags

import com.google.gson.annotations.SerializedName

data class ValvavanBagsRequest(
    @SerializedName("pickup_point_id")
    val pickUpPointId: Int,
    @SerializedName("booked_date")
    val dateBooked: String
)
