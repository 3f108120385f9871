/*
 * Display copy strings for an incentive's target, store type group and zone, nested under
 * incentive_detail_copy.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class IncentiveDetailCopy(
    @SerializedName("dynamic_target")
    val dynamicTarget: String,
    @SerializedName("store_type_group")
    val storeTypeGroup: String,
    @SerializedName("zone")
    val zone: String
)
