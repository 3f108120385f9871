package com.valvavan.components.widgets.model.views

import android.view.ViewGroup
import com.valvavan.components.widgets.SpacingDefaults
import com.valvavan.components.widgets.model.SpacingBoxCornerRadius
import com.valvavan.components.widgets.model.SpacingSimpleTextView

/**
 * A text field: hintText floats over it, placeholder shows while it is empty. Colours are
 * resource ids; id names the value when the form is sent.
 */
class TextInputModelWidget(
    val id: String?,
    val hintText: String? = null,
    val placeholder: String? = null,
    val hintColor: Int? = null,
    val background: SpacingBoxCornerRadius? = null,
    val backgroundColor: Int? = null,
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    padding: SpacingSimpleTextView = SpacingSimpleTextView(SpacingDefaults.empty),
    margin: SpacingSimpleTextView = SpacingSimpleTextView(SpacingDefaults.empty)
) : BaseModelWidget(padding, margin, width, height) {

    override fun getId(): Int = 1009010
}
