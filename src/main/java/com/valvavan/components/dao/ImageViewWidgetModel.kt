/*
 * Describes an image widget bound from JSON that takes its picture from a URL or a named resource
 * with an optional tint, and forwards visibility, click action, background and extras to
 * WidgetBaseModel.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

class ImageViewWidgetModel(
    @JsonProperty("image_url")
    val imageUrl: String?,
    @JsonProperty("image_res")
    val imageRes: String?,
    @JsonProperty("image_tint")
    val imageTint: String?,
    @JsonProperty("visibility")
    visibility: Boolean = true,
    @JsonProperty("on_click")
    action: WidgetAction? = null,
    @JsonProperty("background")
    background: BackgroundWidget? = null,
    @JsonProperty("extras")
    extras: Map<String, Any>? = null
) : WidgetBaseModel(visibility, action, background, extras)
