/*
 * Gson model describing a status level by its name, icon string and description, all declared as
 * non-null strings.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class CourierStatusLevel (
    @SerializedName("level_name") val levelName: String,
    @SerializedName("level_icon") val levelIcon: String,
    @SerializedName("level_description") val levelDescription: String,
)
