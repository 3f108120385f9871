/*
 * JSON body with a single coordinates field nested three list levels deep.
 */
package com.rennenia.slots.network.model

import com.google.gson.annotations.SerializedName

data class CoordinatesBody(
    @SerializedName("coordinates")
    val coordinates: List<List<List<Double>>>
)
