package com.rennenia.chat.dao

import unnamed.zp9

/**
 * title is the only non-null field, and the widget defaults to enabled.
 */
data class SimpleChipsListWidget(
  @zp9("title") val title: String,
  @zp9("values") val values: List<ChipOption>? = emptyList(),
  @zp9("widgetResponse") val widgetResponse: WidgetResponse? = null,
  @zp9("is_enabled") val isEnabled: Boolean? = true
)
