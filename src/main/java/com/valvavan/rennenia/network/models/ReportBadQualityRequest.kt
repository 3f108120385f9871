/*
 * Request body pairing an order id with the report details, sent as order_id and params.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class ReportBadQualityRequest(
        @SerializedName("order_id")
        val orderId: String,
        @SerializedName("params")
        val params: ReportBadQualityParams
)
