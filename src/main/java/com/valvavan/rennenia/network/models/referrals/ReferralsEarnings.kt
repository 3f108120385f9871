/*
 * Holds one referral earnings entry that Gson fills from JSON, with each property read from the
 * key in its SerializedName annotation.
 */
package com.valvavan.rennenia.network.models.referrals

import com.google.gson.annotations.SerializedName

/**
 * createAt stays a raw string, and the Kotlin name only loosely follows its key.
 */
data class ReferralsEarnings(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("telephone")
    val phone: String,
    @SerializedName("earnings")
    val earnings: Double,
    @SerializedName("create_at")
    val createAt: String,
    @SerializedName("order_closed")
    val orderClosed: Int
)
