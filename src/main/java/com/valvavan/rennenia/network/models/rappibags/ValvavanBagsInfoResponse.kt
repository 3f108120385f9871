package com.valvavan.rennenia.network.models.rappibags

import com.google.gson.annotations.SerializedName

/**
 * Reports bag stock and its thresholds; pickupBagsRequested is null when the response has no
 * booked pickup.
 */
data class ValvavanBagsInfoResponse(
    @SerializedName("stock")
    val stock: Int,
    @SerializedName("bags_running_low_qty")
    val bagsRunningLowQty: Int,
    @SerializedName("min_bags_for_checkout")
    val minBagsForCheckout: Int,
    @SerializedName("pickup_bags_requested")
    val pickupBagsRequested: PickupBagsRequestInfo?
)
