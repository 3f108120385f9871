/*
 * Maps a tag card's text, icon and background from JSON.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Here background is a String rather than a BackgroundWidget, and only text is required.
 */
data class TagCardModel(
    @JsonProperty("text") val text: TextSequence,
    @JsonProperty("icon") val iconRes: String? = null,
    @JsonProperty("background") val background: String? = null
)
