/*
 * Gson model for a titled ChipOption list with an optional WidgetResponse; the constructor
 * defaults give empty values and isEnabled true.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class SimpleChipsListWidget(
  @SerializedName("title") val title: String,
  @SerializedName("values") val values: List<ChipOption>? = emptyList(),
  @SerializedName("widgetResponse") val widgetResponse: WidgetResponse? = null,
  @SerializedName("is_enabled") val isEnabled: Boolean? = true
)
