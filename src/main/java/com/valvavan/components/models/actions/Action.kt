package com.valvavan.components.models.actions

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.JsonNode
import com.valvavan.components.models.constants.ExecutableActionTypes

/**
 * What a component does when pressed: the actions to run, in order.
 */
class Action(
    @JsonProperty("on_press")
    val onPress: List<ExecutableAction>? = null
)

/**
 * One runnable action, told apart by its "type" key; an unknown type reads as null.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = ExecutableActionTypes.EXECUTABLE_ACTION_TYPE,
    defaultImpl = Void::class
)
@JsonSubTypes(
    JsonSubTypes.Type(value = ServiceAction::class, name = ExecutableActionTypes.SERVICE_ACTION_TYPE),
    JsonSubTypes.Type(value = FlowAction::class, name = ExecutableActionTypes.FLOW_ACTION_TYPE)
)
abstract class ExecutableAction

/**
 * Calls a service: the HTTP method, its url and the body fields.
 */
class ServiceAction(
    @JsonProperty("method") val method: String = "",
    @JsonProperty("url") val url: String = "",
    @JsonProperty("data") val data: JsonNode? = null
) : ExecutableAction()

/**
 * Moves within the flow; "back" closes the view.
 */
class FlowAction(
    @JsonProperty("execution") val execution: String? = null
) : ExecutableAction()
