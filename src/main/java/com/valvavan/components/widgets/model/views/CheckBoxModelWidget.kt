package com.valvavan.components.widgets.model.views

import android.view.View
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.widgets.actions.WidgetAction
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import unnamed.TextDefaults

/**
 * A check box with its label. The label is text, or the string resource resourceId when built from
 * one. onCheckedAction runs when the user checks the box and unCheckedAction when it is cleared.
 * Colors and sizes are resource ids.
 */
class CheckBoxModelWidget(
    var text: CharSequence
) : BaseModelWidget(
    margin = SpacingSimpleTextView(),
    // wrap content
    height = -2
) {

    constructor(resourceId: Int) : this(text = "") {
        this.resourceId = resourceId
    }

    var resourceId: Int = 0
    var fontSize: Int = TextDefaults.fontSize
    var textColor: Int = android.R.color.black
    var isChecked: Boolean = false
    var buttonTint: Int? = null
    // Colour resource id behind the box; null keeps the default
    var backgroundColor: Int? = null
    var gravity: WidgetGravity? = null
    var onCheckedAction: WidgetAction? = null
    var unCheckedAction: WidgetAction? = null

    /**
     * Receives the check box view once it is set up.
     */
    var initSequence: ((View) -> Unit)? = null

    /**
     * The same id as CheckBoxModelWidget.toPair() gives, for every instance.
     */
    override fun getId(): Int = 1009009
}
