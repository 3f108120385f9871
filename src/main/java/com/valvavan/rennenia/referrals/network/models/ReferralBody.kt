/*
 * Request body sent to the server that pairs one storekeeper id with the list of contacts it
 * refers.
 */
package com.valvavan.rennenia.referrals.network.models

import com.google.gson.annotations.SerializedName

data class ReferralBody(
    @field:SerializedName("storekeeper_id")
    val storeKeeperId: Int,
    @field:SerializedName("storekeeper_referrals")
    val contacts: List<ReferredItem>
)
