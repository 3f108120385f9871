/*
 * Serializable settings for a drawable shown with text: the drawable plus two tint fields, one a
 * color resource and one a color string. Each field defaults to null and is written under its
 * snake_case key in the Default view.
 */
package com.valvavan.components.models.utils

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.enums.ResColor
import com.valvavan.components.models.views.ViewsAvailable

@JsonView
data class TextDrawable(
    @JsonProperty("drawable")
    @JsonView(ViewsAvailable.Default::class)
    val drawable: String? = null,

    @JsonProperty("tint_res")
    @JsonView(ViewsAvailable.Default::class)
    val tintRes: ResColor? = null,

    @JsonProperty("tint_color")
    @JsonView(ViewsAvailable.Default::class)
    val tintColor: String? = null
)
