/*
 * Base class for cards, chosen by the JSON "type" value, with unknown fields ignored.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * With visible = true, the type id also fills the type property, so an unlisted type "x" yields
 * WidgetCard(type = "x") rather than null.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = WidgetCard::class,
    visible = true
)
@JsonSubTypes(
    JsonSubTypes.Type(value = BasicTaskCardModel::class, name = "basic_task_card"),
)
@JsonIgnoreProperties(ignoreUnknown = true)
open class WidgetCard(
    @JsonProperty("type")
    val type: String? = null
)
