/*
 * Details of a bad-quality report, which Gson writes as the nested params object inside
 * ReportBadQualityRequest.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class ReportBadQualityParams(
        @SerializedName("report_image_url")
        val reportImageUrl: String,
        @SerializedName("order_product_id")
        val orderProductId: String,
        @SerializedName("storekeeper_name")
        val storekeeperName: String
)
