/*
 * Holds per-side spacing as SpacingSize values that Jackson writes by their dimen keys; the
 * defaults differ per side, so SpacingModel() gives left LARGE, top STANDARD, right EMPTY and
 * bottom LARGE.
 */
package com.valvavan.components.models.designs.helpers

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.enums.SpacingSize
import com.valvavan.components.models.views.ViewsAvailable

@JsonView
data class SpacingModel(
    @JsonView(ViewsAvailable.a::class)
    @JsonProperty("spacing_left")
    val spacingLeft: SpacingSize = SpacingSize.LARGE,
    @JsonView(ViewsAvailable.a::class)
    @JsonProperty("spacing_top")
    val spacingTop: SpacingSize = SpacingSize.STANDARD,
    @JsonView(ViewsAvailable.a::class)
    @JsonProperty("spacing_right")
    val spacingRight: SpacingSize = SpacingSize.EMPTY,
    @JsonView(ViewsAvailable.a::class)
    @JsonProperty("spacing_bottom")
    val spacingBottom: SpacingSize = SpacingSize.LARGE,
) {

    /**
     * Applies one size to all four sides, e.g. SpacingModel(SpacingSize.SMALL) sets left, top,
     * right and bottom to SMALL.
     */
    constructor(dimen: SpacingSize) : this(dimen, dimen, dimen, dimen)
}
