/*
 * Gson model of an options list widget that nests the value, button and events models beside its
 * key, title and type.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class WidgetOptionsListWithButton(
        @SerializedName("key") val key: String,
        @SerializedName("title") val title: String,
        @SerializedName("view_more")val viewMore: String,
        @SerializedName("view_less")val viewLess: String,
        @SerializedName("type")val type: String,
        @SerializedName("values")val values: List<WidgetOptionsListWithButtonValues>,
        @SerializedName("button")val button: WidgetOptionsListButton,
        @SerializedName("events")val events: WidgetOptionsListEvents,
        @SerializedName("widgetResponse")val widgetResponse: WidgetResponse? = null
)
