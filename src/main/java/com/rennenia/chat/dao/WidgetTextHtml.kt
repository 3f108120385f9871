/*
 * Wraps a single string read from the JSON key text.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class WidgetTextHtml(
    @SerializedName("text")
    val text: String
)
