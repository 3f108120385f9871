/*
 * Stores a view received as a tag in one of three HomeMapActivity fields, chosen by the view's
 * runtime type.
 */
package com.valvavan.rennenia.ui.activities.home

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import com.valvavan.components.widgets.view.ImageViewWidget

internal class BottomSheetViewCallback(
    private val activity: HomeMapActivity,
) : (Any) -> Unit {
    override fun invoke(tag: Any) {
        // The first matching branch wins, and a value of any other type is ignored without error.
        when (tag) {
            is ImageViewWidget -> activity.toolTipWidget = tag
            is SwitchCompat -> activity.autoTakeSwitch = tag
            is AppCompatImageView -> activity.toolTipImage = tag
        }
    }
}
