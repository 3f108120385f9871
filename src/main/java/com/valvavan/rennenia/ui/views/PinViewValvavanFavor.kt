/*
 * Fills PinView's styling hooks with this app's drawables and reads its settings from the PinView
 * styleable array. hasBorder decides whether a background drawable is swapped in or the existing
 * background is only tinted.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.valvavan.storekeeper.R
import unnamed.IconNotificationStyleable

class PinViewValvavanFavor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PinView(context, attrs, defStyleAttr) {

    override fun applyErrorBackground(editText: AppCompatEditText) {
        if (hasBorder) {
            editText.applyBackgroundResource(R.drawable.pin_component_background_red)
        } else {
            // Without a border, the current background is kept and tinted with the valvavan color
            // instead of being replaced.
            editText.background.setColorFilter(ContextCompat.getColor(context, R.color.valvavan), PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Each child field loses focus and gets the green selector back, which also undoes the error
     * styling. The text is erased only when clearText is true.
     */
    override fun clear(clearText: Boolean) {
        children.filter { it is AppCompatEditText }.map { it as AppCompatEditText }
            .forEach {
                if (clearText) it.text?.clear()
                it.clearFocus();
                it.setBackgroundResource(R.drawable.pin_round_borders_green_medium_with_fill_white_selector);
            }
    }

    override fun applyBorder(editText: AppCompatEditText) {
        if (hasBorder) editText.setBackgroundResource(R.drawable.pin_round_borders_green_medium_with_fill_white_selector)
    }

    override fun loadAttributes(attrs: AttributeSet?) {
        // Values are read by their position in the styleable array, and the defaults apply when an
        // attribute is absent, for example 100 px for the field sizes and a count of 6. The array
        // is recycled once all values are read.
        val arr = context.obtainStyledAttributes(attrs, IconNotificationStyleable.PinView)
        hasBorder = arr.getBoolean(6, false)
        autoSizeByCount = arr.getBoolean(0, false)
        autoSizeByDensity = arr.getBoolean(1, false)
        editTextHeight = arr.getDimensionPixelSize(2, 100)
        editTextWidth = arr.getDimensionPixelSize(5, 100)
        editTextMarginLeft = arr.getDimensionPixelSize(3, 0)
        editTextStyle = arr.getResourceId(4, 0)
        count = arr.getInteger(7, 6)
        arr.recycle()
    }

    override fun getBackgroundForText(editText: AppCompatEditText): Int {
        return R.drawable.pin_component_background
    }
}
