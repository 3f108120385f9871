/*
 * Wraps the storekeeper_earnings array of a response as a typed list.
 */
package com.valvavan.rennenia.network.models.referrals

import com.google.gson.annotations.SerializedName

data class Referrals(
    @SerializedName("storekeeper_earnings")
    val referralsEarnings: List<ReferralsEarnings>
)
