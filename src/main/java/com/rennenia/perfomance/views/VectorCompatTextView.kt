/*
 * Reads compound drawable settings from the layout's attributes into a DrawableConfig and hands it
 * to DrawableConfigUtils to apply to this text view. Construction runs applyStyledAttributes,
 * which collects nine optional resource ids from the VectorCompatTextView styleable and assigns
 * them through the drawableTextView setter, the same path any later assignment takes.
 */
package com.rennenia.perfomance.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.DrawableConfig
import unnamed.VectorCompatStyleable
import unnamed.DrawableConfigUtils

class VectorCompatTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        applyStyledAttributes(context, attrs)
    }

    var drawableTextView: DrawableConfig? = null
        set(value) {
            // A non-null config is applied to the view before it is stored; null is only stored,
            // leaving drawables already on the view untouched.
            value?.let { DrawableConfigUtils.applyDrawableConfig(this, it) }
            field = value
        }

    private fun applyStyledAttributes(
        context: Context,
        attrs: AttributeSet?
    ) {
        // Views created in code without an AttributeSet skip this block, so no config is built or
        // applied.
        attrs?.let { properties ->
            val typedArray = context.obtainStyledAttributes(properties, VectorCompatStyleable.VectorCompatTextView)

            // getResourceId returns the default 0 for an unset attribute, and takeIf turns that 0
            // into null, so a missing drawableLeft passes null instead of id 0.
            val leftDrawable = typedArray.getResourceId(VectorCompatStyleable.drawableLeft, 0).takeIf { it != 0 }
            val rightDrawable = typedArray.getResourceId(VectorCompatStyleable.drawableRight, 0).takeIf { it != 0 }
            val bottomDrawable = typedArray.getResourceId(VectorCompatStyleable.drawableBottom, 0).takeIf { it != 0 }
            val topDrawable = typedArray.getResourceId(VectorCompatStyleable.drawableTop, 0).takeIf { it != 0 }

            val vectorDrawableCompatPadding =
                typedArray.getResourceId(VectorCompatStyleable.compoundDrawablePaddingRes, 0).takeIf { it != 0 }
            val vectorDrawableCompatTint =
                typedArray.getResourceId(VectorCompatStyleable.tintColorRes, 0).takeIf { it != 0 }
            val leftIconSize =
                typedArray.getResourceId(VectorCompatStyleable.widthRes, 0).takeIf { it != 0 }
            val drawableHeightSize =
                typedArray.getResourceId(VectorCompatStyleable.heightRes, 0).takeIf { it != 0 }
            val rightIconSize =
                typedArray.getResourceId(VectorCompatStyleable.squareSizeRes, 0).takeIf { it != 0 }


            drawableTextView = DrawableConfig(
                leftDrawable,
                rightDrawable,
                bottomDrawable,
                topDrawable,
                vectorDrawableCompatPadding,
                vectorDrawableCompatTint,
                leftIconSize,
                drawableHeightSize,
                rightIconSize
            )

            // Hands the TypedArray back to the framework once every value is read; it must not be
            // used after this.
            typedArray.recycle()
        }
    }
}
