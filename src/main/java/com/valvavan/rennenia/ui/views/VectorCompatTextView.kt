/*
 * A text view that builds a drawable configuration from its XML attributes during construction and
 * applies it as compound drawables. The same property lets code replace the configuration later,
 * and its setter applies each new non-null value.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.valvavan.rennenia.ui.extensions.applyCompoundDrawables
import unnamed.DrawableTextConfig
import unnamed.IconNotificationStyleable

open class VectorCompatTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * Setting a non-null config applies it before storing it; setting null only clears the stored
     * value and leaves any drawables already applied in place.
     */
    var drawableTextView: DrawableTextConfig? = null
        set(value) {
            value?.let { applyCompoundDrawables(it) }
            field = value
        }

    init {
        readDrawableAttributes(context, attrs)
    }

    private fun readDrawableAttributes(context: Context, attrs: AttributeSet?) {
        // Without attrs, as when the view is created from code, no config is built and the
        // property stays null.
        attrs?.let {
            context.obtainStyledAttributes(attrs, IconNotificationStyleable.vectorCompatTextView).apply {
                // Each attribute is read as a resource id, and 0 (not set) is turned into null so
                // the config can tell missing values apart.
                val textSizePx = getResourceId(2, 0).takeIf { it != 0 }
                val textSizePxDrawablePadding = getResourceId(4, 0).takeIf { it != 0 }
                val drawablePaddingBottom = getResourceId(0, 0).takeIf { it != 0 }
                val drawableWidth = getResourceId(7, 0).takeIf { it != 0 }
                val drawablePaddingStart = getResourceId(3, 0).takeIf { it != 0 }
                val drawableTint = getResourceId(6, 0).takeIf { it != 0 }
                val drawableEnd = getResourceId(8, 0).takeIf { it != 0 }
                val drawableHeight = getResourceId(1, 0).takeIf { it != 0 }
                val drawableTopDrawable = getResourceId(5, 0).takeIf { it != 0 }
                // Assigning through the property runs its setter, so drawables are applied during
                // construction. The arguments are positional, so their order here, not the index
                // each was read from, decides which field gets each value.
                drawableTextView = DrawableTextConfig(
                    textSizePx,
                    textSizePxDrawablePadding,
                    drawablePaddingBottom,
                    drawableWidth,
                    drawablePaddingStart,
                    drawableTint,
                    drawableEnd,
                    drawableHeight,
                    drawableTopDrawable
                )
                // Recycled only after the config is built, because every value has already been
                // copied into locals.
                recycle()
            }
        }
    }
}
