/*
 * Gson builds one Skill per entry of the "skills" array; the JSON "logo" key fills image, and
 * status and image may be null.
 */
package com.valvavan.rennenia.network.models.skills

import com.google.gson.annotations.SerializedName

data class Skill(
    @SerializedName("name") val name: String,
    @SerializedName("level") val level: Int,
    @SerializedName("label") val label: String,
    @SerializedName("max_level") val maxLevel: Int,
    @SerializedName("status") val status: String?,
    @SerializedName("logo") val image: String?
)
