/*
 * Generic widget entry: a type name, layout params and a raw model map whose keys depend on that
 * type.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class Widget(
    @JsonProperty("type")
    val type: String,
    @JsonProperty("params")
    val params: WidgetParams,
    @JsonProperty("model")
    val model: Map<String, Any>
)
