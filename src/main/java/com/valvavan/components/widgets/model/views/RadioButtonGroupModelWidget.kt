/*
 * Describes a radio-button group as data: a list of Any and Int pairs, a visibility flag, an
 * enabled flag and a background colour, with padding and margin handed to BaseModelWidget.
 */
package com.valvavan.components.widgets.model.views

import com.valvavan.components.widgets.model.SpacingSimpleTextView
import unnamed.WidgetDefaults

class RadioButtonGroupModelWidget(
    padding: SpacingSimpleTextView = SpacingSimpleTextView(WidgetDefaults.context),
    margin: SpacingSimpleTextView = SpacingSimpleTextView(WidgetDefaults.context),
    val widgets: List<Pair<Any, Int>>,
    val visibility: Boolean = true
) : BaseModelWidget(padding, margin) {
    var enable: Boolean = true
    var backgroundColor: Int = android.R.color.white

    /**
     * Returns a fixed id, one below SwitchModelWidget's 1009012.
     */
    override fun getId(): Int = 1009011
}
