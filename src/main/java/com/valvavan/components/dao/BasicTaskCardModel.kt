/*
 * Defines the basic_task_card kind of WidgetCard: a required title with optional icon, background,
 * tag and deep link.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("basic_task_card")
class BasicTaskCardModel(
    @JsonProperty("title") val title: TextSequence,
    @JsonProperty("icon") val iconRes: String? = null,
    @JsonProperty("background") val background: String? = null,
    @JsonProperty("tag") val tag: TagCardModel? = null,
    @JsonProperty("deep_link") val deepLink: String? = null
) : WidgetCard("basic_task_card")
