/*
 * Base class for click actions; Jackson picks the concrete subclass from the JSON "type" value.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Any other or missing type falls back to plain WidgetAction, and because the type id is not
 * visible, the type property stays null; for example, "share" yields WidgetAction(type = null).
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = WidgetAction::class
)
@JsonSubTypes(
    JsonSubTypes.Type(value = ServiceActionKey::class, name = "service_key"),
    JsonSubTypes.Type(value = ServiceAction::class, name = "service"),
    JsonSubTypes.Type(value = FlowAction::class, name = "flow"),
    JsonSubTypes.Type(value = IntentAction::class, name = "intent_action"),
)
/**
 * Unknown JSON fields are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class WidgetAction(
    @JsonProperty("type")
    val type: String? = null
)
