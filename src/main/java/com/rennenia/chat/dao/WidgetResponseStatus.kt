/*
 * Holds a status with a title, subtitle and icon, parsed from JSON.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

/**
 * Only status is declared nullable, but Gson also leaves other fields null when their keys are
 * missing.
 */
data class WidgetResponseStatus(
    @SerializedName("status")
    val status: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("icon")
    val icon: String
)
