/*
 * Gson model of a collector point with its alias, double coordinates and a nested PointAddress
 * under the address key.
 */
package com.valvavan.rennenia.network.models.payments.debt

import com.google.gson.annotations.SerializedName

data class CollectorPoint(
    @SerializedName("alias") val alias: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("address") val address: PointAddress,
)
