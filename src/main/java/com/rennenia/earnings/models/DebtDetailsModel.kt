/*
 * Holds a debt's total and revise flag, which are non-null Kotlin types. The remaining details are
 * nullable because any of them may be absent from the JSON: itemized debts, extra earning data,
 * store type, store name, date and order id.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class DebtDetailsModel(
    @SerializedName("total") val total: Double,
    @SerializedName("revise") val revise: Boolean,
    @SerializedName("time") val time: String?,
    @SerializedName("debts") val debts: List<DebtsModel>?,
    @SerializedName("additional_data_earning") val additionalData: EarningAdditionalData?,
    @SerializedName("store_type_store") val storeTypeStore: String?,
    @SerializedName("store_type_name") val storeTypeName: String?,
    @SerializedName("store_name") val storeName: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("order_id") val orderId: Long?)
