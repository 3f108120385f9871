/*
 * Lists text sizes, each serialized by @JsonValue as its dimen resource key, e.g. BODY becomes
 * "dimen.font_body" in JSON.
 */
package com.valvavan.components.models.enums

import com.fasterxml.jackson.annotation.JsonValue

enum class FontSize (
    @JsonValue
    val type: String
){
    CAPTION_2("dimen.font_caption_2"),
    CAPTION_1("dimen.font_caption_1"),
    BODY("dimen.font_body"),
    SUBTITLE("dimen.font_subtitle"),
    H4("dimen.font_h4"),
    H3("dimen.font_h3")
}
