/*
 * Pairs a non-null list of TurboStores with optional exclusive-store info, as Gson reads them.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class TurboStoresPoints(
    @SerializedName("stores")
    val stores: List<TurboStores>,
    @SerializedName("info_exclusive_store")
    val infoExclusiveStore: InfoExclusiveStore?
)
