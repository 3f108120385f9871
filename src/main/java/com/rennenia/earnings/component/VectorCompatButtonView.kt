/*
 * A button that reads its compound-drawable settings from XML attributes during construction and
 * packs them into a DrawableConfig. Assigning drawableTextView, either from XML or later in code,
 * hands the config to DrawableConfigUtils.applyDrawableConfig before storing it.
 */
package com.rennenia.earnings.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import unnamed.DrawableConfig
import unnamed.DrawableConfigUtils
import unnamed.VectorCompatStyleable

class VectorCompatButtonView(context: Context, attrs: AttributeSet?) :
    AppCompatButton(context, attrs) {

    var drawableTextView: DrawableConfig? = null
        set(value) {
            if (value != null) {
                DrawableConfigUtils.applyDrawableConfig(this, value)
            }
            field = value
        }

    init {
        // Runs during construction, so the setter applies the XML config before the view is first
        // shown.
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // With null attrs nothing is read and drawableTextView stays null.
        attrs?.let {
            val a =
                context.obtainStyledAttributes(it, VectorCompatStyleable.VectorCompatTextView)

            val drawableLeft =
                a.getResourceId(VectorCompatStyleable.drawableLeft, 0).takeIf { it != 0 }
            val drawableRight =
                a.getResourceId(VectorCompatStyleable.drawableRight, 0).takeIf { it != 0 }
            val drawableBottom =
                a.getResourceId(VectorCompatStyleable.drawableBottom, 0).takeIf { it != 0 }
            val drawableTop =
                a.getResourceId(VectorCompatStyleable.drawableTop, 0).takeIf { it != 0 }
            val compoundDrawablePadding = a.getResourceId(
                VectorCompatStyleable.compoundDrawablePaddingRes, 0
            ).takeIf { it != 0 }
            val tintColor =
                a.getResourceId(VectorCompatStyleable.tintColorRes, 0).takeIf { it != 0 }
            val width =
                a.getResourceId(VectorCompatStyleable.widthRes, 0).takeIf { it != 0 }
            val height =
                a.getResourceId(VectorCompatStyleable.heightRes, 0).takeIf { it != 0 }
            val squareSize =
                a.getResourceId(VectorCompatStyleable.squareSizeRes, 0).takeIf { it != 0 }

            drawableTextView = DrawableConfig(
                drawableLeft,
                drawableRight,
                drawableBottom,
                drawableTop,
                compoundDrawablePadding,
                tintColor,
                width,
                height,
                squareSize
            )
            // Recycled only after all attributes are read, because the TypedArray may not be used
            // afterwards.
            a.recycle()
        }
    }
}
