/*
 * Describes an image widget: a background taken from a URL, a resource or a colour string, and an
 * image taken from a bitmap, a URL or a resource, with optional tint and rounding. Only six base
 * fields are passed on, so functionScopeContext and tag keep their defaults.
 */
package com.valvavan.components.widgets.model.views

import android.graphics.Bitmap
import android.view.ViewGroup
import com.valvavan.components.widgets.SpacingDefaults
import com.valvavan.components.widgets.actions.WidgetAction
import com.valvavan.components.widgets.model.SpacingSimpleTextView

class ImageModelWidget(
    val backgroundUrl: String? = null,
    val backgroundRes: Int? = null,
    val backgroundColor: String? = null,
    var image: Bitmap? = null,
    val imageUrl: String = "",
    var imageRes: Int? = null,
    var imageTint: Int? = null,
    val roundImage: Boolean = false,
    padding: SpacingSimpleTextView = SpacingSimpleTextView(SpacingDefaults.empty),
    margin: SpacingSimpleTextView = SpacingSimpleTextView(SpacingDefaults.empty),
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    extras: Map<String, Any>? = null,
    action: WidgetAction? = null
) : BaseModelWidget(
    padding,
    margin,
    width,
    height,
    extras,
    action
) {
    /**
     * Every instance returns this same constant.
     */
    override fun getId(): Int = 1009003
}
