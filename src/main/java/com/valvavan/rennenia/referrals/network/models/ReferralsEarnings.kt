/*
 * Holds one referred person's earnings as Gson decodes it: name, phone, amount earned, a creation
 * timestamp kept as a string, and a count of closed orders.
 */
package com.valvavan.rennenia.referrals.network.models

import com.google.gson.annotations.SerializedName

data class ReferralsEarnings(
    @field:SerializedName("first_name")
    val firstName: String,
    @field:SerializedName("last_name")
    val lastName: String,
    @field:SerializedName("telephone")
    val phone: String,
    @field:SerializedName("earnings")
    val earnings: Double,
    @field:SerializedName("create_at")
    val createAt: String,
    @field:SerializedName("order_closed")
    val orderClosed: Int
)
