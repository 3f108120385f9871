/*
 * Gson model of a storekeeper's referral earnings in pending, paid and total amounts.
 */
package com.valvavan.rennenia.network.models.referrals

import com.google.gson.annotations.SerializedName

data class EarningsReferralsModel(
    @SerializedName("storekeeper_id") val storekeeperId: Int,
    @SerializedName("pending") val pending: Double,
    @SerializedName("paid") val paid: Double,
    @SerializedName("total") val total: Double
) {
    /**
     * True if any amount is above zero, e.g. pending 0.0, paid 0.0, total 5.0 gives true.
     */
    fun hasEarnings(): Boolean {
        return paid > 0 || pending > 0 || total > 0
    }
}
