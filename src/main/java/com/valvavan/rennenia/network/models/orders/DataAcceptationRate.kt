/*
 * Holds one acceptance-rate record that Gson reads from JSON. The JSON key taken fills accepted,
 * and from_date and to_date stay plain strings.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class DataAcceptationRate(
    @SerializedName(value = "storekeeper_id")
    val storekeeperId: Long,
    @SerializedName(value = "from_date")
    val from: String,
    @SerializedName(value = "to_date")
    val to: String,
    @SerializedName(value = "taken")
    val accepted: Long,
    @SerializedName(value = "notified")
    val notified: Long,
    @SerializedName(value = "acceptance_rate")
    val rate: Double,
)
