/*
 * Reads a component's layout from JSON: the design type key chooses between the plain
 * ComponentDesign and ListComponentDesign, which adds the row's align and passes every other field
 * up to ComponentDesign. Gravity defaults to LEFT and all other fields to null.
 */
package com.valvavan.components.models.designs

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.models.constants.DesignComponentTypes
import com.valvavan.components.models.designs.helpers.Background
import com.valvavan.components.models.designs.helpers.SpacingModel

/**
 * How a component is laid out. Sizes are "match_parent", "wrap_content" or a "dimen.name"
 * reference; a missing size fills the parent. A "list" design also gives the row's direction.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = DesignComponentTypes.DESIGN_COMPONENT_TYPE,
    defaultImpl = ComponentDesign::class
)
@JsonSubTypes(
    JsonSubTypes.Type(value = ListComponentDesign::class, name = DesignComponentTypes.DESIGN_COMPONENT_TYPE_LIST)
)
/**
 * Open and named as defaultImpl, so a design whose type key is missing or unmatched reads as this
 * plain class.
 */
open class ComponentDesign(
    @JsonProperty("gravity") val gravity: WidgetGravity = WidgetGravity.LEFT,
    @JsonProperty("width") val width: String? = null,
    @JsonProperty("height") val height: String? = null,
    @JsonProperty("background") val background: Background? = null,
    @JsonProperty("margin") val margin: SpacingModel? = null,
    @JsonProperty("padding") val padding: SpacingModel? = null
)

/**
 * align defaults to vertical, so a list design without an align stacks its children.
 */
class ListComponentDesign(
    @JsonProperty("align") val align: String = DesignComponentTypes.DESIGN_LIST_ALIGN_VERTICAL,
    gravity: WidgetGravity = WidgetGravity.LEFT,
    width: String? = null,
    height: String? = null,
    background: Background? = null,
    margin: SpacingModel? = null,
    padding: SpacingModel? = null
) : ComponentDesign(gravity, width, height, background, margin, padding)
