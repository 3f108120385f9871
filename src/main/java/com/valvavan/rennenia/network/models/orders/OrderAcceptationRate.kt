package com.valvavan.rennenia.network.models.orders

import unnamed.SerializedName

/**
 * Wraps the acceptation rate entries sent under the "data" key.
 */
data class OrderAcceptationRate(
    @SerializedName("data") val data: MutableList<DataAcceptationRate>
)
