/*
 * Action Jackson picks for type name intent_action; its IntentModel comes from the data key.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName(value = "intent_action")
data class IntentAction constructor(

    @JsonProperty("data")
    val model: IntentModel

) : WidgetAction("intent_action")
