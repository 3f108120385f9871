package com.rennenia.earnings.models

import unnamed.zp9

/**
 * Only total and revise are required; every other field may be null, so callers must check.
 */
data class DebtDetailsModel(
    @zp9("total") val total: Double,
    @zp9("revise") val revise: Boolean,
    @zp9("time") val time: String?,
    @zp9("debts") val debts: List<DebtsModel>?,
    @zp9("additional_data_earning") val additionalData: EarningAdditionalData?,
    @zp9("store_type_store") val storeTypeStore: String?,
    @zp9("store_type_name") val storeTypeName: String?,
    @zp9("store_name") val storeName: String?,
    @zp9("date") val date: String?,
    @zp9("order_id") val orderId: Long?)
