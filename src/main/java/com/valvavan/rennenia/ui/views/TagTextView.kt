/*
 * Renders text as a small, bold, centered white label on a GradientDrawable background whose fill
 * and stroke come from XML attributes. Construction first styles the text, then loads the tag
 * background drawable, colors it and assigns it as the background. The stroke step also widens the
 * padding relative to the padding stored at construction. The static setFillColor later recolors
 * whatever GradientDrawable is already the background.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.valvavan.storekeeper.R
import unnamed.getDrawableOrNull

class TagTextView(context: Context, attrs: AttributeSet?) : VectorCompatTextView(context, attrs) {

    //region Properties
    private val paddingStart = getPaddingStart()
    /**
     * These values are read at construction, before any stroke padding is added, so every padding
     * update starts from them and repeated calls do not pile up.
     */
    private val paddingTop = getPaddingTop()
    private val paddingEnd = getPaddingEnd()
    private val paddingBottom = getPaddingBottom()
    //endregion

    //region Init
    init {
        setupView(context)
        readDrawableAttributes(context, attrs)
    }
    //endregion

    //region Private methods
    private fun readDrawableAttributes(context: Context, attrs: AttributeSet?) {
        val drawable = context.getDrawableOrNull(R.drawable.tag_text_view_background)

        // Without attrs, or when the drawable is not a GradientDrawable, the background is left
        // untouched. Attributes are read as resource ids, so each one must reference a resource;
        // otherwise the yellow fill, empty stroke width and white stroke defaults apply.
        if (attrs != null && drawable is GradientDrawable) {
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TagTextView)

            val fillColor = styledAttributes.getResourceId(R.styleable.TagTextView_fillColor, R.color.yellow)
            applyFillColor(fillColor, drawable)

            val strokeDP = styledAttributes.getResourceId(R.styleable.TagTextView_strokeWidth, R.dimen.spacing_empty)
            val strokeColor = styledAttributes.getResourceId(R.styleable.TagTextView_strokeColor, R.color.white)
            applyStrokeAndPadding(strokeDP, strokeColor, drawable)

            background = drawable
            styledAttributes.recycle()
        }
    }

    // Falls back to the current background when no drawable is given
    private fun applyStrokeAndPadding(@DimenRes strokeDP: Int, @ColorRes strokeColor: Int, gradientDrawable: GradientDrawable?) {
        val drawable = gradientDrawable ?: background
        if (drawable !is GradientDrawable) return

        val paddingDefault = resources.getDimensionPixelSize(R.dimen.spacing_standard)
        val paddingMicro = resources.getDimensionPixelSize(R.dimen.spacing_micro)

        val strokeValue = resources.getDimensionPixelSize(strokeDP)

        // The ColorStateList overload of setStroke exists only from Lollipop on, so older versions
        // get a single resolved color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val dynamicStrokeColor = ContextCompat.getColorStateList(context, strokeColor)
            drawable.setStroke(strokeValue, dynamicStrokeColor)
        } else {
            val staticStrokeColor = ContextCompat.getColor(context, strokeColor)
            drawable.setStroke(strokeValue, staticStrokeColor)
        }

        // The stroke width is added on both axes so the text clears the border. With, say, 16px
        // standard spacing and a 2px stroke, start and end each gain 18px over the original
        // padding.
        val strokePaddingHorizontal = paddingDefault + strokeValue
        val strokePaddingVertical = paddingMicro + strokeValue
        setPadding(paddingStart + strokePaddingHorizontal, paddingTop + strokePaddingVertical, paddingEnd + strokePaddingHorizontal, paddingBottom + strokePaddingVertical)
    }

    // Falls back to the current background when no drawable is given
    private fun applyFillColor(@ColorRes fillColor: Int, gradientDrawable: GradientDrawable? = null) {
        val drawable = gradientDrawable ?: background
        if (drawable !is GradientDrawable) return

        val dynamicFillColor = ContextCompat.getColor(context, fillColor)
        drawable.setColor(dynamicFillColor)
    }

    private fun setupView(context: Context) {
        // The dimension is already converted to pixels, so COMPLEX_UNIT_PX keeps it from being
        // scaled twice.
        val fontSize = resources.getDimensionPixelSize(R.dimen.font_caption1).toFloat()
        setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        setTextColor(ContextCompat.getColor(context, R.color.white))
        setTypeface(typeface, Typeface.BOLD)
        gravity = Gravity.CENTER
    }
    //endregion

    companion object {
        /**
         * Exposed as a static method for Java callers. It passes no drawable, so it recolors only
         * when the current background is a GradientDrawable and otherwise does nothing.
         */
        @JvmStatic
        fun setFillColor(tagTextView: TagTextView, @ColorRes fillColor: Int) {
            tagTextView.applyFillColor(fillColor)
        }
    }
}
