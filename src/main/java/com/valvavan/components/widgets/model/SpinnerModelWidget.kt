/*
 * Describes a spinner with an id, an ElementSpinner list, an optional selected element and
 * optional text, hint, colours, icon and layout resource; size, padding and margin go to
 * BaseModelWidget's constructor.
 */
package com.valvavan.components.widgets.model

import android.view.ViewGroup.LayoutParams
import com.valvavan.components.widgets.model.views.BaseModelWidget
import com.valvavan.components.widgets.SpacingDefaults

/**
 * Width and height default to WRAP_CONTENT and margin to SpacingDefaults.spinnerMargin; elements
 * has no default, so callers must pass it, even as null.
 */
class SpinnerModelWidget(
    val id: String,
    val text: String? = null,
    val hint: String? = null,
    val colorHint: Int? = null,
    val backgroundColor: Int? = null,
    val selectElement: String? = null,
    val elements: List<ElementSpinner>?,
    val drawableIcon: Int? = null,
    val showTextHolder: Boolean = true,
    val textColor: Int? = null,
    val layoutRes: Int? = null,
    width: Int = LayoutParams.WRAP_CONTENT,
    height: Int = LayoutParams.WRAP_CONTENT,
    padding: SpacingSimpleTextView = SpacingSimpleTextView(),
    margin: SpacingSimpleTextView = SpacingSimpleTextView(SpacingDefaults.spinnerMargin)
) : BaseModelWidget(padding, margin, width, height) {

    override fun getId(): Int = 1009008
}
