/*
 * Describes a switch as plain data: text, gravity, line limit, on and off labels, thumb and track
 * resources, checked state and an optional checked-change listener. Padding, margin, width,
 * height, map and action are forwarded to BaseModelWidget, and the other values stay as properties
 * here.
 */
package com.valvavan.components.widgets.model.views

import android.text.TextUtils
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.widgets.actions.WidgetAction
import com.valvavan.components.widgets.actions.WidgetCheckedChangeListener
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import unnamed.WidgetDefaults

class SwitchModelWidget(
    val enable: Boolean,
    val text: CharSequence?,
    var gravity: WidgetGravity? = null,
    val widthRes: Int = -1,
    val heightRes: Int = -1,
    val backgroundColor: Int,
    var maxLines: Int? = null,
    var ellipsize: TextUtils.TruncateAt? = null,
    var textOn: String? = null,
    var textOff: String? = null,
    var showText: Boolean = false,
    var switchPaddingRes: Int? = null,
    var thumb: Int?,
    var track: Int?,
    var isChecked: Boolean,
    var onCheckedChangeListener: WidgetCheckedChangeListener? = null,
    padding: SpacingSimpleTextView = SpacingSimpleTextView(),
    margin: SpacingSimpleTextView = SpacingSimpleTextView(WidgetDefaults.context),
    map: Map<String, Any>? = null,
    action: WidgetAction? = null
) : BaseModelWidget(
    padding,
    margin,
    widthRes,
    heightRes,
    map,
    action
) {
    /**
     * Returns a fixed id, one above RadioButtonGroupModelWidget's 1009011.
     */
    override fun getId(): Int = 1009012
}
