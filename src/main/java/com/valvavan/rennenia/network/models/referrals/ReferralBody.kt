/*
 * Request body that sends one storekeeper's id with the list of contacts they refer.
 */
package com.valvavan.rennenia.network.models.referrals

import com.google.gson.annotations.SerializedName

data class ReferralBody(
    @SerializedName("storekeeper_id") val storeKeeperId: Int,
    @SerializedName("storekeeper_referrals") val contacts: List<ReferredItem>
)
