/*
 * Describes an options-list widget with a button: its title, key, type, two visibility flags,
 * option values, events and an optional widgetResponse.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

/**
 * widgetResponse is the only nullable field and defaults to null, so Kotlin callers may omit it.
 * show and isHidden are read from separate JSON booleans.
 */
data class WidgetSimpleOptionsListWithButton(
    @SerializedName("title")
    val title: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("show")
    val show: Boolean,
    @SerializedName("values")
    val values: List<WidgetSimpleOptionsListValues>,
    @SerializedName("events")
    val events: WidgetOptionsListEvents,
    @SerializedName("isHidden")
    val isHidden: Boolean,
    @SerializedName("widgetResponse")
    val widgetResponse: WidgetResponse? = null
)
