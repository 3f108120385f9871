/*
 * Models a button from JSON: it keeps its own text and layout fields and passes extras,
 * visibility, on_click and background to WidgetBaseModel.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Parameters without val are not stored here and go to WidgetBaseModel in the order map,
 * visibility, action, widget; the JSON key for ellipsize is spelled ellipze.
 */
class ButtonWidgetModel(
    @JsonProperty("enable")
    val enable: Boolean = true,
    @JsonProperty("disable_background")
    val disableBackground: String? = null,
    @JsonProperty("text")
    val text: TextSequence?=null,
    @JsonProperty("gravity")
    val gravity: String?=null,
    @JsonProperty("isHtmlFormat")
    val isHtmlFormat: Boolean=false,
    @JsonProperty("drawables")
    val drawables: String?=null,
    @JsonProperty("extras")
    map: Map<String, Any>? = null,
    @JsonProperty("visibility")
    visibility: Boolean = true,
    @JsonProperty("on_click")
     action: WidgetAction?=null,
    @JsonProperty("background")
    widget: BackgroundWidget? = null,
    @JsonProperty("ellipze")
    val ellipsize: Ellipze? = null,
    @JsonProperty("maxLines")
    val maxLines:Int? = null
) : WidgetBaseModel(visibility, action, widget, map)
