/*
 * Holds a storekeeper's pending, paid and total referral amounts, parsed by Gson.
 */
package com.valvavan.rennenia.referrals.network.models

import com.google.gson.annotations.SerializedName

data class EarningsReferralsModel(
    @SerializedName("storekeeper_id") val storekeeperId: Int,
    @SerializedName("pending") val pending: Double,
    @SerializedName("paid") val paid: Double,
    @SerializedName("total") val total: Double
) {
    /**
     * True if any one of the three amounts is above zero; if all are zero or negative it returns
     * false.
     */
    fun hasEarnings() = paid > 0.0 || pending > 0.0 || total > 0.0
}
