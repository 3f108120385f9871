/*
 * Carries the spacing for four edges, each read from a snake_case JSON key and kept as a String.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All four values are required, since none has a default.
 */
data class SpacingModel (
    @JsonProperty("spacing_left")
    val spacingLeft: String,
    @JsonProperty("spacing_top")
    val spacingTop: String,
    @JsonProperty("spacing_right")
    val spacingRight: String,
    @JsonProperty("spacing_bottom")
    val spacingBottom: String
)
