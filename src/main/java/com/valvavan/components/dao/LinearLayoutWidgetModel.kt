/*
 * Linear container model bound from JSON, holding an orientation, an optional weight sum and
 * gravity, and child widgets left as raw maps.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Takes no extras key, so WidgetBaseModel gets only visibility, action and background.
 */
class LinearLayoutWidgetModel(
    @JsonProperty("orientation")
    val orientation: String,
    @JsonProperty("widgets")
    val widgets: List<Map<String, Any>>,
    @JsonProperty("weight_sum")
    val weightSum: Int? = null,
    @JsonProperty("gravity")
    val gravity: WidgetGravity? = null,
    @JsonProperty("visibility")
    visibility: Boolean = true,
    @JsonProperty("on_click")
    action: WidgetAction? = null,
    @JsonProperty("background")
    background: BackgroundWidget? = null
) : WidgetBaseModel(visibility, action, background)
