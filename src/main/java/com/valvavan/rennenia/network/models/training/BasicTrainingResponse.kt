/*
 * Holds the training entries read from the key items, alongside a separate total_items count.
 */
package com.valvavan.rennenia.network.models.training

import com.google.gson.annotations.SerializedName

data class BasicTrainingResponse(
    @SerializedName("total_items")
    val totalItems: Int,
    @SerializedName("items")
    val items: List<BasicTrainingItem>
)
