package com.valvavan.components.models.views

import com.fasterxml.jackson.annotation.JsonProperty
import com.valvavan.components.models.components.Component

/**
 * A server-built screen: a fixed header, a scrolling body and a fixed footer, each optional.
 */
class View(
    @JsonProperty("header") val header: Component? = null,
    @JsonProperty("body") val body: Component? = null,
    @JsonProperty("footer") val footer: Component? = null
)
