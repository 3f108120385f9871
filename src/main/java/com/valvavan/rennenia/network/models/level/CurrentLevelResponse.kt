/*
 * Pairs a success flag with the LevelInfo read from the JSON data field.
 */
package com.valvavan.rennenia.network.models.level

import com.google.gson.annotations.SerializedName

data class CurrentLevelResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val levelInfo: LevelInfo
)
