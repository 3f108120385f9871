/*
 * Describes a switch widget read from JSON: text and layout options, on and off labels, thumb and
 * track, and a checked-change action. Four parameters (visibility, on_click, background and
 * extras) are not stored here but are handed straight to WidgetBaseModel's constructor.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This is not a data class, so no copy or component functions are generated. switchPadding is the
 * only parameter without a default, so every construction must pass it. The JSON key on_click
 * feeds the parameter named action.
 */
class SwitchWidgetModel(
    @JsonProperty("enable")
    val enable: Boolean = true,
    @JsonProperty("text")
    val text: TextSequence? = null,
    @JsonProperty("gravity")
    val gravity: String? = null,
    @JsonProperty("is_html_format")
    val isHtmlFormat: Boolean = false,
    @JsonProperty("drawables")
    val drawables: String? = null,
    @JsonProperty("extras")
    extras: Map<String, Any>? = null,
    @JsonProperty("visibility")
    visibility: Boolean = true,
    @JsonProperty("on_click")
    action: WidgetAction? = null,
    @JsonProperty("background")
    background: BackgroundWidget? = null,
    @JsonProperty("ellipsize")
    val ellipsize: Ellipze? = null,
    @JsonProperty("max_lines")
    val maxLines: Int? = null,
    @JsonProperty("text_on")
    val textOn: String? = null,
    @JsonProperty("text_off")
    val textOff: String? = null,
    @JsonProperty("show_text")
    val showText: Boolean = false,
    @JsonProperty("switch_padding")
    val switchPadding: String,
    @JsonProperty("thumb")
    val thumb: String? = null,
    @JsonProperty("track")
    val track: String? = null,
    @JsonProperty("on_checked_change_listener")
    val checkedChangeListener: WidgetCheckedAction? = null,
    @JsonProperty("is_checked")
    val isChecked: Boolean = false
) : com.valvavan.components.dao.WidgetBaseModel(
    visibility, action, background, extras
)
