/*
 * Groups up to four side drawables with shared width and height resources and a padding value, all
 * read from JSON.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * No parameter has a default, so each must be passed, even as null; compoundDrawablePadding is the
 * only one with a camelCase JSON key.
 */
data class TextDrawableModel(
    @JsonProperty("width_res")
    val widthRes: String?,
    @JsonProperty("height_res")
    val heightRes: String?,
    @JsonProperty("left")
    val left: TextDrawable?,
    @JsonProperty("top")
    val top: TextDrawable?,
    @JsonProperty("right")
    val right: TextDrawable?,
    @JsonProperty("bottom")
    val bottom: TextDrawable?,
    @JsonProperty("compoundDrawablePadding")
    val compoundDrawablePadding: String?,
)
