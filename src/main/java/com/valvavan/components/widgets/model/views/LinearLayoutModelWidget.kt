package com.valvavan.components.widgets.model.views

import android.view.ViewGroup
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.widgets.SpacingDefaults
import com.valvavan.components.widgets.model.SpacingSimpleTextView

/**
 * A row or column of child widgets, each a (model, view type) pair; LinearLayoutViewWidget lays
 * them out. orientation is a WidgetOrientation name. background and backgroundColor are resource
 * ids, and background wins when both are set.
 */
class LinearLayoutModelWidget(
    var orientation: String,
    var widgets: List<Pair<Any, Int?>?> = emptyList(),
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    padding: SpacingSimpleTextView = SpacingSimpleTextView(SpacingDefaults.empty),
    margin: SpacingSimpleTextView = SpacingSimpleTextView(SpacingDefaults.empty),
    var backgroundColor: Int? = null,
    var background: Int? = null,
    var gravity: WidgetGravity? = null,
    var weightSum: Int? = null,
    var elevation: Int? = null,
    var visibility: Boolean = true,
    extras: Map<String, Any>? = null
) : BaseModelWidget(padding, margin, width, height, extras) {

    override fun getId(): Int = 1009004
}
