/*
 * Gson fills this data class from a debt payload: the current debt, its threshold, the collection
 * points listed under debt_payment_points, and the limits.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class DebtPointsInfo(
    @SerializedName("id")
    val id: Double,
    @SerializedName("debt")
    val debt: Double,
    @SerializedName("debt_threshold")
    val threshold: Double,
    @SerializedName("debt_payment_points")
    val collectionPoints: List<CollectionPoint>,
    @SerializedName("limits")
    val limits: DebtLimit
)
