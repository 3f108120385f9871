/*
 * Gson model for a response body that carries a list of price differences.
 */
package com.valvavan.rennenia.network.models.orders.product

import com.google.gson.annotations.SerializedName

data class ReportPriceDifferenceResponse (
    @SerializedName("price_differences") val priceDifferences : List<PriceDifferenceResponse>,
)
