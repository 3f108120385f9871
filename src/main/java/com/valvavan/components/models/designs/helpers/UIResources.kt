/*
 * Tags a resource reference string as a color or a drawable; @JsonValue makes Jackson write either
 * subtype as the bare string.
 */
package com.valvavan.components.models.designs.helpers

import com.fasterxml.jackson.annotation.JsonValue

sealed class UIResources(@JsonValue open val type: String) {

    data class Color(override val type: String) : UIResources(type)
    data class Drawable(override val type: String) : UIResources(type)
}
