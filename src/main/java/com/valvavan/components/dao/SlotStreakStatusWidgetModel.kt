/*
 * Streak status card from JSON: required title and description text models, an optional background
 * and progress bar, and no WidgetBaseModel parent.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class SlotStreakStatusWidgetModel constructor(
    @JsonProperty("background")
    val background: BackgroundWidget? = null,
    @JsonProperty("title")
    val title: TextWidgetModel,
    @JsonProperty("description")
    val description: TextWidgetModel,
    @JsonProperty("progress")
    val progress: ProgressBarWidgetModel? = null
)
