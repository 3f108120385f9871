/*
 * Carries a requested bag count and a bag type under the snake_case keys requested_bags and
 * bags_type.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class OrderBagsParamsParams(
    @SerializedName("requested_bags")
    val requestedBags: Int,
    @SerializedName("bags_type")
    val bagsType: String,
)
