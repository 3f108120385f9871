/*
 * Carries a product widget payload as parsed by Gson.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle a missing values, locales or widgetResponse key.
 */
data class WidgetProductList(
    @SerializedName("values")
    val values: List<ItemWidgetProduct>?,
    @SerializedName("locales")
    val locales: Locales?,
    @SerializedName("widgetResponse")
    val widgetResponse: WidgetResponse?
)
