package com.valvavan.components.list.items.expandActions

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes

/**
 * An expand button: its arrow points up while the group is expanded, and its text switches
 * between the expanded and collapsed labels.
 */
class StableIdsRotateAndTextChangeAction(
    @IdRes arrowId: Int,
    @IdRes textId: Int,
    @StringRes expandedText: Int,
    @StringRes collapsedText: Int
) : ExpandListenerAction({ view: View, isExpanded: Boolean ->
    view.findViewById<View>(arrowId)?.rotation = if (isExpanded) 180f else 0f
    view.findViewById<TextView>(textId)?.setText(if (isExpanded) expandedText else collapsedText)
})
