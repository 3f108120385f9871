/*
 * Gson model of an options list, holding its view and confirm event strings.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class WidgetOptionsListEvents(
        @SerializedName("view")val view: String,
        @SerializedName("confirm")val confirm: String
)
