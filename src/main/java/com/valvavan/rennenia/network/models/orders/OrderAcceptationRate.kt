/*
 * Wraps a mutable list of DataAcceptationRate entries read from the key data.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class OrderAcceptationRate(
    @SerializedName("data") val data: MutableList<DataAcceptationRate>
)
