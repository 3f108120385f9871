/*
 * String constants naming component kinds: COMPONENT_TYPE is the word "type", and the ten others
 * are kind names running from "button" to "drop_down".
 */
package com.valvavan.components.models.constants

object ComponentTypes {
    const val COMPONENT_TYPE = "type"
    const val COMPONENT_TYPE_BUTTON = "button"
    const val COMPONENT_TYPE_ICON = "icon"
    const val COMPONENT_TYPE_LIST = "list"
    const val COMPONENT_TYPE_METADATA = "metadata"
    const val COMPONENT_TYPE_PROGRESS_BAR = "progress_bar"
    const val COMPONENT_TYPE_ROW = "row"
    const val COMPONENT_TYPE_TABLE = "table"
    const val COMPONENT_TYPE_TEXT = "text"
    const val COMPONENT_TYPE_TEXT_INPUT = "text_input"
    const val COMPONENT_TYPE_DROP_DOWN = "drop_down"
}
