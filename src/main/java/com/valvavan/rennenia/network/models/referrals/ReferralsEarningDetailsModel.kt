/*
 * Holds a storekeeper's total referral earning, read from total_earning, together with the
 * individual referral entries and a type string.
 */
package com.valvavan.rennenia.network.models.referrals

import com.google.gson.annotations.SerializedName

data class ReferralsEarningDetailsModel(
    @SerializedName("storekeeper_id")
    val storekeeperId: Long,
    @SerializedName("type")
    val type: String,
    @SerializedName("total_earning")
    val earning: Double,
    @SerializedName("referrals")
    val referrals: List<ReferralsModel>
)
