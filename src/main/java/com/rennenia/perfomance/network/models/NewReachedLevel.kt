/*
 * Gson model describing a reached level with display text, an icon and a color, each read from the
 * key in its annotation.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

/**
 * All six fields are non-null strings; levelName is read from name_level rather than a key
 * matching its name.
 */
data class NewReachedLevel(
    @SerializedName("name_level")
    val levelName: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("level_description")
    val levelDescription: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("color")
    val color: String,
)
