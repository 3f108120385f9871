/*
 * Progress bar model read from JSON: required max and progress, optional drawable resource name
 * and gravity.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Background and extras are handed to WidgetBaseModel by name, while visibility and action go by
 * position.
 */
class ProgressBarWidgetModel(
    @JsonProperty("max")
    val max: Int,
    @JsonProperty("progress")
    val progress: Int,
    @JsonProperty("progress_drawable_res")
    val progressDrawableRes: String? = null,
    @JsonProperty("gravity")
    val gravity: WidgetGravity? = null,
    @JsonProperty("visibility")
    visibility: Boolean = true,
    @JsonProperty("on_click")
    action: WidgetAction? = null,
    @JsonProperty("background")
    background: BackgroundWidget? = null,
    @JsonProperty("extras")
    extras: Map<String, Any>? = null
) : WidgetBaseModel(visibility, action, background = background, extras = extras)
