/*
 * Holds a slot widget's content as read from JSON: an optional background and five text parts,
 * each a TextWidgetModel.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only title and description have no default, so every construction must supply them; the other
 * four may stay null.
 */
data class SlotWidgetModel(
    @JsonProperty("background")
    val background: BackgroundWidget? = null,
    @JsonProperty("title")
    val title: TextWidgetModel,
    @JsonProperty("date")
    val date: TextWidgetModel? = null,
    @JsonProperty("zoneName")
    val zoneName: TextWidgetModel? = null,
    @JsonProperty("description")
    val description: TextWidgetModel,
    @JsonProperty("button")
    val button: TextWidgetModel? = null
)
