package com.rennenia.chat.dao

import unnamed.SerializedName

/**
 * Used as the single button of WidgetOptionsListWithButton.
 */
data class WidgetOptionsListButton(
        @SerializedName("title") val title: String,
        @SerializedName("action") val action: String,
)
