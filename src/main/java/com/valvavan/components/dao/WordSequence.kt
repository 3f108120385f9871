/*
 * One styled run of text: the text may be null, while font size, color and style are required
 * strings that can be reassigned after parsing.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class WordSequence (
    @JsonProperty("text")
    val text: String?,
    @JsonProperty("font_size")
    var fontSize: String,
    @JsonProperty("text_color")
    var textColor: String,
    @JsonProperty("style")
    var style: String
)
