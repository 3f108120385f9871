/*
 * One styled run of text inside a TextSequence, serialized with snake_case keys in the Default
 * view. Its fields are mutable so the bold, color and fontSize builders can restyle runs after
 * they are added. The text may be null, which textToString treats as empty.
 */
package com.valvavan.components.models.utils

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.enums.FontSize
import com.valvavan.components.models.enums.ResColor
import com.valvavan.components.models.views.ViewsAvailable

@JsonView
data class WordSequence(
    @JsonProperty("text")
    @JsonView(ViewsAvailable.Default::class)
    var text: String? = "",

    @JsonProperty("font_size")
    @JsonView(ViewsAvailable.Default::class)
    var fontSize: FontSize = FontSize.BODY,

    @JsonProperty("text_color")
    @JsonView(ViewsAvailable.Default::class)
    var textColor: ResColor = ResColor.BLACK,

    @JsonProperty("style")
    @JsonView(ViewsAvailable.Default::class)
    var style: TextStyle = TextStyle.NORMAL
)
