/*
 * Names the palette colors a design may use; Jackson writes each constant as its color resource
 * key, so WHITE serializes as "color.white".
 */
package com.valvavan.components.models.enums

import com.fasterxml.jackson.annotation.JsonValue

enum class ResColor (
    @JsonValue
    val type: String
){
    BACKGROUND("color.background"),
    WHITE("color.white"),
    BLACK("color.black"),
    BLUE_GRAY("color.blue_gray"),
    SELECTOR_GRAY("color.selector_gray"),
    VIOLET_LIGHT("color.violet_light"),
    VIOLET_DARK("color.violet_dark")
}
