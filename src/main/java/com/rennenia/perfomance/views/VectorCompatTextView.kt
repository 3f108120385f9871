package com.rennenia.perfomance.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.DrawableConfig
import unnamed.VectorStyleable
import unnamed.bind

class VectorCompatTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        applyStyledAttributes(context, attrs)
    }

    var drawableTextView: DrawableConfig? = null
        set(value) {
            // bind runs before the field is stored, so it sees the new config. Assigning null
            // calls no bind and leaves the earlier drawables in place.
            value?.let { bind(it) }
            field = value
        }

    private fun applyStyledAttributes(
        context: Context,
        attrs: AttributeSet?
    ) {
        // Without attrs, as when built in code, no config is read and bind is never called.
        attrs?.let { properties ->
            val typedArray = context.obtainStyledAttributes(properties, VectorStyleable.VectorCompatTextView)

            // getResourceId returns the default 0 for an unset attribute, and takeIf maps that 0
            // to null so DrawableConfig gets null for it.
            val leftDrawable = typedArray.getResourceId(VectorStyleable.VectorCompatTextView_leftDrawable, 0).takeIf { it != 0 }
            val rightDrawable = typedArray.getResourceId(VectorStyleable.VectorCompatTextView_rightDrawable, 0).takeIf { it != 0 }
            val bottomDrawable = typedArray.getResourceId(VectorStyleable.VectorCompatTextView_bottomDrawable, 0).takeIf { it != 0 }
            val topDrawable = typedArray.getResourceId(VectorStyleable.VectorCompatTextView_topDrawable, 0).takeIf { it != 0 }

            val vectorDrawableCompatPadding =
                typedArray.getResourceId(VectorStyleable.VectorCompatTextView_drawableCompatPadding, 0).takeIf { it != 0 }
            val vectorDrawableCompatTint =
                typedArray.getResourceId(VectorStyleable.VectorCompatTextView_drawableCompatTint, 0).takeIf { it != 0 }
            val leftIconSize =
                typedArray.getResourceId(VectorStyleable.VectorCompatTextView_leftIconSize, 0).takeIf { it != 0 }
            val drawableHeightSize =
                typedArray.getResourceId(VectorStyleable.VectorCompatTextView_drawableHeightSize, 0).takeIf { it != 0 }
            val rightIconSize =
                typedArray.getResourceId(VectorStyleable.VectorCompatTextView_rightIconSize, 0).takeIf { it != 0 }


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

            // The TypedArray must not be read after recycle.
            typedArray.recycle()
        }
    }
}
