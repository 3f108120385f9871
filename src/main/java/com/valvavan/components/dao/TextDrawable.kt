/*
 * Names one drawable together with an optional tint, given either as a resource or as a colour.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The tint fields are nullable but have no defaults, so callers must pass them even as null.
 */
data class TextDrawable (
    @JsonProperty("drawable")
    val drawable: String,
    @JsonProperty("tint_res")
    val tintRes: String?,
    @JsonProperty("tint_color")
    val tintColor: String?
)
