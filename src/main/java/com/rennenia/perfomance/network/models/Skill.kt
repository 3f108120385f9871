/*
 * Holds a named skill's level, maximum level, label and optional status.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class Skill(
    @SerializedName("name") val name: String,
    @SerializedName("level") val level: Int,
    @SerializedName("label") val label: String,
    @SerializedName("max_level") val maxLevel: Int,
    @SerializedName("status") val status: String?,
    @SerializedName("logo") val image: String?
)
