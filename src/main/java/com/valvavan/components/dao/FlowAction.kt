/*
 * Flow action holding an id and an untyped data payload, registered under the JSON type name flow.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("flow")
data class FlowAction (
    @JsonProperty("id")
    val id:String,
    @JsonProperty("data")
    val model:Any?=null

): WidgetAction("flow")
