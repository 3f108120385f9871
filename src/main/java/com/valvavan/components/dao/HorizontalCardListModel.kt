/*
 * Holds a titled horizontal list of cards bound from JSON by Jackson, with an optional drawable;
 * visibility, click action and extras go to WidgetBaseModel, which always receives a null
 * background.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

class HorizontalCardListModel(
    @JsonProperty("title")
    val title: TextSequence,
    @JsonProperty("cards")
    val card: List<WidgetCard>,
    @JsonProperty("drawable")
    val drawable: TextDrawableModel? = null,
    @JsonProperty("on_click")
    action: WidgetAction? = null,
    @JsonProperty("visibility")
    visibility: Boolean = true,
    @JsonProperty("extras")
    extras: Map<String, Any>? = null
) : WidgetBaseModel(visibility, action, null, extras)
