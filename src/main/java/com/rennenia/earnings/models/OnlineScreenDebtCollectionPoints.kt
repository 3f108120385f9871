/*
 * Holds a debt amount, its threshold and the payment points, read from JSON.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class OnlineScreenDebtCollectionPoints(
    @SerializedName("debt") val debt: Double,
    @SerializedName("debt_threshold") val threshold: Double,
    @SerializedName("debt_payment_points") val collectionPoints: List<CollectionPoint>
){
    /**
     * Equality counts: debt 50.0 against threshold 50.0 returns true.
     */
    fun activateNotificationDebt(): Boolean {
        return this.debt >= this.threshold
    }
}
