/*
 * Describes a text widget as Jackson reads it from JSON: text, gravity, HTML flag, drawable,
 * ellipsize and line limit, plus the common widget fields it hands to WidgetBaseModel.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Visibility, action, background and extras are plain constructor arguments forwarded to
 * WidgetBaseModel, not properties here; visibility defaults to true when omitted.
 */
open class TextWidgetModel(
    @JsonProperty("text_sequence")
    val text: TextSequence,
    @JsonProperty("gravity")
    val gravity: WidgetGravity,
    @JsonProperty("is_html_format")
    val isHtmlFormat: Boolean,
    @JsonProperty("drawable")
    val drawables: TextDrawableModel?,
    @JsonProperty("ellipze")
    val ellipsize: Ellipze? = null,
    @JsonProperty("maxLines")
    val maxLines: Int? = null,
    @JsonProperty("visibility")
    visibility: Boolean = true,
    @JsonProperty("on_click")
    action: WidgetAction? = null,
    @JsonProperty("background")
    background: BackgroundWidget? = null,
    @JsonProperty("extras")
    extras: Map<String, Any>? = null
) : WidgetBaseModel(visibility, action, background, extras)
