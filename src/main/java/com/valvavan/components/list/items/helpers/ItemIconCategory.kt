/*
 * Shows an IconCategoryModel as one padded text row; init fixes gravity and spacing once, and each
 * bind replaces the text, both icons and the background from the model.
 */
package com.valvavan.components.list.items.helpers

import android.content.Context
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.valvavan.components.R
import com.valvavan.components.list.items.GenericItemView

/**
 * A category row that can be tapped: its name between a start icon and an end icon (an arrow),
 * on a background colour.
 */
data class IconCategoryModel(
    val text: CharSequence,
    @DrawableRes val startIcon: Int,
    @DrawableRes val endIcon: Int,
    @ColorRes val backgroundColor: Int
)

class ItemIconCategory(context: Context) : AppCompatTextView(context), GenericItemView<IconCategoryModel> {

    override var data: IconCategoryModel? = null

    init {
        gravity = Gravity.CENTER_VERTICAL or Gravity.START
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_large)
        setPadding(padding, padding, padding, padding)
        compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
    }

    override fun bind(data: IconCategoryModel) {
        this.data = data
        text = data.text
        // Relative drawables put the start icon on the left in left-to-right layouts and on the
        // right in right-to-left ones; 0 leaves top and bottom empty.
        setCompoundDrawablesRelativeWithIntrinsicBounds(data.startIcon, 0, data.endIcon, 0)
        // backgroundColor is a colour resource id, so it is resolved to a colour before being set.
        setBackgroundColor(ContextCompat.getColor(context, data.backgroundColor))
    }
}
