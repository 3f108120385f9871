/*
 * Pairs a route rejection reason id with its description text; neither field is nullable.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class RouteRejectionReason(
    @SerializedName("id")
    val id: Int,
    @SerializedName("description")
    val description: String
)
