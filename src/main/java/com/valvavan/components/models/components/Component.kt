/*
 * Reads a server-built view tree from JSON with Jackson: the "type" key picks the Component
 * subclass, and each one holds its content, an optional Action and a design. RowComponent and
 * ListComponent hold child components, so the tree nests to any depth, and both default to a
 * ListComponentDesign. Every constructor parameter here has a default, so a key left out of the
 * JSON keeps that default. ComponentDSL builds a row in code the same way.
 */
package com.valvavan.components.models.components

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.valvavan.components.models.actions.Action
import com.valvavan.components.models.components.helpers.ComponentData
import com.valvavan.components.models.constants.ComponentTypes
import com.valvavan.components.models.designs.ComponentDesign
import com.valvavan.components.models.designs.ListComponentDesign
import com.valvavan.components.models.enums.ResColor
import com.valvavan.components.models.utils.TextSequence

/**
 * One element of a server-built view, told apart by its "type" key; an unknown type reads as
 * null.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = ComponentTypes.COMPONENT_TYPE,
    defaultImpl = Void::class
)
/**
 * Each type name here maps to one class; a class not listed cannot be read from JSON, and its type
 * key falls to the Void default.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = TextComponent::class, name = ComponentTypes.COMPONENT_TYPE_TEXT),
    JsonSubTypes.Type(value = IconComponent::class, name = ComponentTypes.COMPONENT_TYPE_ICON),
    JsonSubTypes.Type(value = ButtonComponent::class, name = ComponentTypes.COMPONENT_TYPE_BUTTON),
    JsonSubTypes.Type(value = TextInputComponent::class, name = ComponentTypes.COMPONENT_TYPE_TEXT_INPUT),
    JsonSubTypes.Type(value = DropDownComponent::class, name = ComponentTypes.COMPONENT_TYPE_DROP_DOWN),
    JsonSubTypes.Type(value = RowComponent::class, name = ComponentTypes.COMPONENT_TYPE_ROW),
    JsonSubTypes.Type(value = ListComponent::class, name = ComponentTypes.COMPONENT_TYPE_LIST)
)
abstract class Component {
    /**
     * Every subclass gives this a default, so a component whose JSON has no "design" key still
     * carries a ComponentDesign.
     */
    abstract val design: ComponentDesign
}

class TextComponent(
    @JsonProperty("text") val text: TextSequence = TextSequence(),
    @JsonProperty("design") override val design: ComponentDesign = ComponentDesign()
) : Component()

/**
 * imageRes and imageUrl are "drawable.name" references; imageRes wins when both are given.
 */
class IconComponent(
    @JsonProperty("image_resource") val imageRes: String? = null,
    @JsonProperty("image_url") val imageUrl: String? = null,
    @JsonProperty("image_tint") val imageTint: ResColor? = null,
    @JsonProperty("action") val action: Action? = null,
    @JsonProperty("design") override val design: ComponentDesign = ComponentDesign()
) : Component()

class ButtonComponent(
    @JsonProperty("text") val text: TextSequence = TextSequence(),
    @JsonProperty("action") val action: Action? = null,
    @JsonProperty("design") override val design: ComponentDesign = ComponentDesign()
) : Component()

/**
 * inputText is the hint over the field and text its placeholder.
 */
class TextInputComponent(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("input_text") val inputText: TextSequence? = null,
    @JsonProperty("text") val text: TextSequence? = null,
    @JsonProperty("design") override val design: ComponentDesign = ComponentDesign()
) : Component()

/**
 * id defaults to an empty string here, while the text input's id stays null when absent.
 */
class DropDownComponent(
    @JsonProperty("id") val id: String = "",
    @JsonProperty("hint") val hint: String? = null,
    @JsonProperty("selected_element") val selectedElement: String? = null,
    @JsonProperty("elements") val elements: List<ComponentData> = listOf(),
    @JsonProperty("design") override val design: ComponentDesign = ComponentDesign()
) : Component()

/**
 * Children side by side or stacked, as its list design's align says.
 */
class RowComponent(
    @JsonProperty("components") var components: List<Component> = listOf(),
    @JsonProperty("design") override val design: ComponentDesign = ListComponentDesign()
) : Component()

/**
 * Children shown as the rows of a list.
 */
class ListComponent(
    @JsonProperty("components") val components: List<Component> = listOf(),
    @JsonProperty("design") override val design: ComponentDesign = ListComponentDesign()
) : Component()

/**
 * rowComponent { components = listOf(TextComponent()) } gives a row with one text child;
 * components is a var so the lambda can set it, while design is a val and stays the default
 * vertical ListComponentDesign. The result is typed as Component, so a caller needs a cast to
 * reach components.
 */
object ComponentDSL {
    /**
     * Creates a row and runs the lambda with it as receiver.
     */
    fun rowComponent(lambda: RowComponent.() -> Unit): Component = RowComponent().apply(lambda)
}
