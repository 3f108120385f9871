/*
 * Holds a maximum, a current progress value, an optional drawable resource and an index, plus a
 * gravity that can change later.
 */
package com.valvavan.components.widgets.model

import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.widgets.model.views.BaseModelWidget

class ProgressBarModelWidget(
    val max: Int,
    val progress: Int,
    val progressDrawableRes: Int?,
    val indexValue: Int = 0
) : BaseModelWidget() {

    /**
     * Null unless a caller sets it after construction.
     */
    var gravity: WidgetGravity? = null

    override fun getId(): Int = 1009002
}
