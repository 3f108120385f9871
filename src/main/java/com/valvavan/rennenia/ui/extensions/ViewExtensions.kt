/*
 * Extension helpers for Android views: listener adapters, layout params, bitmap capture,
 * compound-drawable setup from a config, a digit input filter, ripple foregrounds, clip flags and
 * text colour parsing. None of them keeps shared state; each acts only on its receiver and
 * replaces whatever that receiver had set before. The object at the end forwards three of the
 * helpers for call sites that pass the view as an argument.
 */
package com.valvavan.rennenia.ui.extensions

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import unnamed.DebouncedCheckedListener
import unnamed.DrawableTextConfig
import unnamed.ResourceCompat
import unnamed.rasterizeToSize
import unnamed.rotateDrawable
import unnamed.tintDrawableRes

/**
 * Replaces any checked listener already on the button; when the action runs or is skipped is
 * decided by DebouncedCheckedListener.
 */
fun CompoundButton.setSingleCheckedChangeListener(action: (CompoundButton, Boolean) -> Unit) {
    this.setOnCheckedChangeListener(DebouncedCheckedListener { button, isChecked -> action(button, isChecked) })
}

/**
 * Only the progress value reaches the action, for user drags and programmatic changes alike, since
 * fromUser is ignored; the start and stop tracking callbacks do nothing.
 */
fun SeekBar.setSeekBarListener(action: (Int) -> Unit) {
    this.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            action(progress)
        }
        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    })
}

/**
 * Returns the same params object that was just assigned, so the caller can adjust margins or
 * weight on it before the next layout pass.
 */
inline fun View.setMatchWidthLayoutParams(): LinearLayout.LayoutParams {
    this.layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT,
    )
    return this.layoutParams as LinearLayout.LayoutParams
}

val View.captureBitmap: Bitmap
    get() {
        // UNSPECIFIED lets the view pick its own size; if it measures zero in either dimension,
        // createBitmap throws.
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        draw(canvas)
        // Layout gives the view bounds equal to its measured size, so the second draw places
        // children at laid-out positions.
        layout(0, 0, measuredWidth, measuredHeight)
        draw(canvas)
        return bitmap
    }

/**
 * Each side is resolved on its own: a null resource leaves that side empty, and a present one is
 * loaded, tinted with the shared tint and rasterized to the shared size. Only the right drawable
 * is also rotated. Padding is changed only when the config sets it; otherwise the view keeps its
 * current padding.
 */
fun TextView.applyCompoundDrawables(drawableSimpleTextView: DrawableTextConfig) {
    // A missing width or height falls back to defaultSize, so a config with only height set still
    // gets a width.
    val width = drawableSimpleTextView.width ?: drawableSimpleTextView.defaultSize
    val height = drawableSimpleTextView.height ?: drawableSimpleTextView.defaultSize
    val leftDrawable = drawableSimpleTextView.leftRes?.let { leftRes ->
        ResourceCompat.getDrawable(context, leftRes.toInt())?.tintDrawableRes(
                context,
                drawableSimpleTextView.tint,
            )?.rasterizeToSize(
                context = context,
                widthRes = width,
                heightRes = height,
            )
    }
    val rightDrawable = drawableSimpleTextView.rightRes?.let { rightRes ->
        ResourceCompat.getDrawable(context, rightRes.toInt())?.tintDrawableRes(
                context,
                drawableSimpleTextView.tint,
            )?.rasterizeToSize(
                context = context,
                widthRes = width,
                heightRes = height,
            )?.rotateDrawable(
                context = context,
                angle = drawableSimpleTextView.rotation,
            )
    }

    val bottomDrawable = drawableSimpleTextView.bottomRes?.let { bottomRes ->
        ResourceCompat.getDrawable(context, bottomRes.toInt())?.tintDrawableRes(
                context,
                drawableSimpleTextView.tint,
            )?.rasterizeToSize(
                context = context,
                widthRes = width,
                heightRes = height,
            )
    }

    val topDrawable = drawableSimpleTextView.topRes?.let { topRes ->
        ResourceCompat.getDrawable(context, topRes.toInt())?.tintDrawableRes(
                context,
                drawableSimpleTextView.tint,
            )?.rasterizeToSize(
                context = context,
                widthRes = width,
                heightRes = height,
            )
    }
    // Arguments go in left, top, right, bottom order; intrinsic bounds take each drawable's
    // rasterized size.
    setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
    drawableSimpleTextView.padding?.let { padding ->
        compoundDrawablePadding = context.resources.getDimensionPixelSize(padding.toInt())
    }
}

/**
 * This replaces every existing filter on the field, including any length limit.
 */
fun EditText.setNoDigitsFilter() {
    // Each non-digit character of the input is mapped to an empty string before the result is picked.
    val filterNonDigits = InputFilter { source, start, end, dest, dstart, dend ->
        (source.filter { it.isDigit().not() }.map { "" }).firstOrNull()
    }
    this.filters = arrayOf(filterNonDigits)
}

/**
 * Below API 23 nothing happens, because View.foreground can only be set from Marshmallow on.
 */
fun View.setBorderlessRipple() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val outValue = TypedValue()
        // Resolving references gives a drawable resource id rather than a raw value.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
        foreground = ResourceCompat.getDrawable(this.context, outValue.resourceId)
    }
}

/**
 * The same as setBorderlessRipple but with the bounded selectable background.
 */
fun View.setSelectableForeground() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        foreground = ResourceCompat.getDrawable(this.context, outValue.resourceId)
    }
}

/**
 * Passing false lets children draw outside this group's bounds and over its padding.
 */
fun ViewGroup.setClipEnabled(enabled: Boolean) {
    this.clipChildren = enabled
    this.clipToPadding = enabled
}

/**
 * A null or blank value uses the colour resource. Any other string goes to Color.parseColor, so
 * "#FF0000" becomes a single-colour list, while a string it cannot parse throws
 * IllegalArgumentException.
 */
fun TextView.setTextColorOrDefault(colorHex: String?, defaultColorRes: Int) {
    this.setTextColor(
        if (colorHex.isNullOrBlank()) {
            ContextCompat.getColorStateList(this.context, defaultColorRes)
        } else {
            ColorStateList.valueOf(Color.parseColor(colorHex))
        },
    )
}

/**
 * The same helpers called as ViewExtensions.x(view, ...).
 */
object ViewExtensions {
    fun setSelectableForeground(view: View) = view.setSelectableForeground()

    fun applyCompoundDrawables(view: TextView, config: DrawableTextConfig) = view.applyCompoundDrawables(config)

    fun captureBitmap(view: View): Bitmap = view.captureBitmap
}
