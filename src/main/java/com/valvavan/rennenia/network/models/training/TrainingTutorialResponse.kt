/*
 * Response model that Gson fills from JSON with a total_items count and an items list of
 * TrainingItem entries.
 */
package com.valvavan.rennenia.network.models.training

import com.google.gson.annotations.SerializedName

data class TrainingTutorialResponse(
    @SerializedName("total_items") val totalItems: Int,
    @SerializedName("items") val items: List<TrainingItem>
)
