/*
 * Action for type name service: a required URL and method plus an untyped, nullable data payload.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName(value = "service")
data class ServiceAction constructor(

    @JsonProperty("url")
    val url: String,

    @JsonProperty("method")
    val method: String,

    @JsonProperty("data")
    val data: Any?

) : WidgetAction("service")
