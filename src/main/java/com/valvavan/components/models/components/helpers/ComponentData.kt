/*
 * Holds a component's text and id as JSON-mapped fields; both are nullable, default to null, and
 * are tagged with the Base JSON view.
 */
package com.valvavan.components.models.components.helpers

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.utils.TextSequence
import com.valvavan.components.models.views.ViewsAvailable

@JsonView
data class ComponentData(
    @field:JsonProperty("text")
    @JsonView(ViewsAvailable.Base::class)
    var text: TextSequence? = null,

    @field:JsonProperty("id")
    @JsonView(ViewsAvailable.Base::class)
    var id: String? = null
)
