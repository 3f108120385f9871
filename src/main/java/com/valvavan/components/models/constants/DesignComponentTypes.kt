/*
 * String constants for design component kinds, including "default", plus the two list alignment
 * values horizontal and vertical; DESIGN_COMPONENT_TYPE is the word "type".
 */
package com.valvavan.components.models.constants

object DesignComponentTypes {
    const val DESIGN_COMPONENT_TYPE = "type"
    const val DESIGN_COMPONENT_TYPE_BUTTON = "button"
    const val DESIGN_COMPONENT_TYPE_TEXT = "text"
    const val DESIGN_COMPONENT_TYPE_TEXT_INPUT = "text_input"
    const val DESIGN_COMPONENT_TYPE_DEFAULT = "default"
    const val DESIGN_COMPONENT_TYPE_ICON = "icon"
    const val DESIGN_COMPONENT_TYPE_LIST = "list"

    const val DESIGN_LIST_ALIGN_HORIZONTAL = "horizontal"
    const val DESIGN_LIST_ALIGN_VERTICAL = "vertical"
}
