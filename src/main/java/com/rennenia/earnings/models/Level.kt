/*
 * Gson-mapped level description: a name, start and end color strings, and an icon URL, read from
 * snake_case JSON keys.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class Level(
    @SerializedName("name")
    val name: String,
    @SerializedName("init_color")
    val initColor: String,
    @SerializedName("end_color")
    val endColor: String,
    @SerializedName("url_icon")
    val urlIcon: String
)
