/*
 * Action for type name service_key, carrying a required key and method, an optional URL, and an
 * untyped nullable data payload.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName(value = "service_key")
data class ServiceActionKey constructor(

    @JsonProperty("key")
    val key: String,

    @JsonProperty("url")
    val url: String? = null,

    @JsonProperty("method")
    val method: String,

    @JsonProperty("data")
    val data: Any?

) : WidgetAction("service_key")
