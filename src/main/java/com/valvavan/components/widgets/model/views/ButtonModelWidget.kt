/*
 * Describes a button for the widget views: the label, enabled state, gravity, background and line
 * limits are kept here, while size, padding, margin, extras and action go to BaseModelWidget. By
 * default it fills the parent's width, wraps its height and has empty spacing.
 */
package com.valvavan.components.widgets.model.views

import android.text.TextUtils
import android.view.ViewGroup
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.widgets.SpacingDefaults
import com.valvavan.components.widgets.actions.WidgetAction
import com.valvavan.components.widgets.model.SpacingSimpleTextView

/**
 * A button widget. backgroundColor is a resource id (drawable or colour), not an ARGB value.
 */
class ButtonModelWidget(
    val enable: Boolean = true,
    val text: CharSequence? = null,
    var gravity: WidgetGravity? = null,
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    val backgroundColor: Int = android.R.color.white,
    var maxLines: Int? = null,
    var ellipsize: TextUtils.TruncateAt? = null,
    padding: SpacingSimpleTextView = SpacingSimpleTextView(SpacingDefaults.empty),
    margin: SpacingSimpleTextView = SpacingSimpleTextView(SpacingDefaults.empty),
    extras: Map<String, Any>? = null,
    action: WidgetAction? = null
) : BaseModelWidget(padding, margin, width, height, extras, action) {

    /**
     * Same value for every instance; the other models shown use other ids.
     */
    override fun getId(): Int = 1009005
}
