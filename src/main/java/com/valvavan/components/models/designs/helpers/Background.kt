/*
 * Describes a component background as four optional strings that Jackson writes under snake_case
 * keys; every property defaults to null, so Background() carries no resource, URL, color or corner
 * radius.
 */
package com.valvavan.components.models.designs.helpers

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.views.ViewsAvailable

@JsonView
data class Background(
    @JsonView(ViewsAvailable.a::class)
    @field:JsonProperty("background_resource")
    val backgroundRes: String? = null,
    @JsonView(ViewsAvailable.a::class)
    @field:JsonProperty("background_url")
    val backgroundUrl: String? = null,
    @JsonView(ViewsAvailable.a::class)
    @field:JsonProperty("background_color")
    val backgroundColor: String? = null,
    @JsonView(ViewsAvailable.a::class)
    @field:JsonProperty("corner_radius")
    val cornerRadius: String? = null
)
