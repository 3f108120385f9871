/*
 * Holds the JSON-bound parts of an auto-acceptance widget (background, title, icon, description
 * and a switch), each mapped from a snake_case key.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property defaults to null, so callers must handle any part being absent.
 */
data class AutoAcceptanceWidgetModel(
    @JsonProperty("background")val background: BackgroundWidget?=null,
    @JsonProperty("title") val title: TextWidgetModel?=null,
    @JsonProperty("image_icon") val imageIcon: ImageViewWidgetModel?=null,
    @JsonProperty("description") val description: TextWidgetModel?=null,
    @JsonProperty("switch_auto_acceptance") val switchAutoAcceptance: SwitchWidgetModel?=null
)
