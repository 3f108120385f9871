/*
 * Same shape as CurrentLevelResponse: a success flag and LevelInfo under data.
 */
package com.valvavan.rennenia.network.models.level

import com.google.gson.annotations.SerializedName

data class LevelUpResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val levelInfo: LevelInfo
)
