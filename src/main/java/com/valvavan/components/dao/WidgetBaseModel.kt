/*
 * Fields shared by every widget model: visibility, optional click action, background and extras;
 * subclasses pass them through the constructor.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

open class WidgetBaseModel(
    @JsonProperty("visibility")
    val visibility: Boolean,
    @JsonProperty("on_click")
    val action: WidgetAction?,
    @JsonProperty("background")
    val background: BackgroundWidget?,
    @JsonProperty("extras")
    val extras: Map<String, Any>? = null
)
