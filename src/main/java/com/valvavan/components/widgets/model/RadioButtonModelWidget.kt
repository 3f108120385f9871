package com.valvavan.components.widgets.model

import com.valvavan.components.widgets.model.views.BaseModelWidget

/**
 * One radio option. backgroundColor is a drawable or colour resource. Extras: "button" -1 hides
 * the radio circle, "textColor" is a colour (state list) resource, "weight" a layout weight.
 */
class RadioButtonModelWidget(
    var text: CharSequence
) : BaseModelWidget(
    margin = SpacingSimpleTextView(),
    // wrap content
    height = -2
) {
    var backgroundColor: Int = android.R.color.transparent
    var isChecked: Boolean = false

    override fun getId(): Int = 1009013
}
