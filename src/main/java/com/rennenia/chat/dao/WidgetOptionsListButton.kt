/*
 * Gson model of an options list button: a display title and an action string.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class WidgetOptionsListButton(
        @SerializedName("title") val title: String,
        @SerializedName("action") val action: String,
)
