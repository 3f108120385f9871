package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

/** A bundle offered to the courier by notification, answered with accept or reject. */
data class BundleNotified(
    @SerializedName("bundle_id")
    val bundleId: String,
    @SerializedName("order_ids")
    val orderIds: List<String>
)
