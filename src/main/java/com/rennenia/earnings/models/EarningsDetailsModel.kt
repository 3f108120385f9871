/*
 * Holds one earnings record as Gson reads it from JSON, with the amounts, extra data, breakdown
 * and grouped orders kept in their own nested types.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * Every field except finished and orders may be null, so readers must handle any nested object
 * being absent.
 */
data class EarningsDetailsModel(
    @SerializedName(value = "bundle_id") val bundleId: String?,
    @SerializedName(value = "date") val date: String?,
    @SerializedName(value = "description") val description: String?,
    @SerializedName(value = "earnings") val earnings: EarningsModel?,
    @SerializedName(value = "finished") val finished: Boolean,
    @SerializedName(value = "store_type_store") val storeTypeStore: String?,
    @SerializedName(value = "additional_data_earning") val additionalData: EarningAdditionalData?,
    @SerializedName(value = "new_screen_details") val newScreenDetail: EarningsBreakdown?,
    @SerializedName(value = "orders") val orders: List<Long>,
    @SerializedName(value = "multiple_orders") val multipleOrders: MultipleOrders?
)
