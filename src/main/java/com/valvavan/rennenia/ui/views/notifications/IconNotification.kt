/*
 * Shows an icon with a counter bubble laid over it inside a FrameLayout, styled from XML
 * attributes. Both child views are built lazily and added to the frame on first access, so
 * whichever is touched first sits underneath. When attributes are present, applyAttributes touches
 * the icon before the counter, which puts the bubble on top. setCounter later sizes, shows and
 * labels the bubble from a number, while applyFifo and applyNotFifo dim and disable the whole
 * view.
 */
package com.valvavan.rennenia.ui.views.notifications

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.valvavan.storekeeper.R
import unnamed.ResourceCompat
import unnamed.rasterizeToSize

class IconNotification @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as an INVISIBLE square of spacing_xlarge until setCounter runs; its left and bottom
     * padding differ from its top and right padding.
     */
    private val counterTextView: TextView by lazy {
        TextView(context).apply {

            val counterSize = resources.getDimensionPixelSize(R.dimen.spacing_xlarge)

            val counterLayoutParams = LayoutParams(counterSize, counterSize)
            counterLayoutParams.gravity = Gravity.NO_GRAVITY
            layoutParams = counterLayoutParams

            setPadding(
                resources.getDimensionPixelSize(R.dimen.spacing_xxsmall),
                resources.getDimensionPixelSize(R.dimen.spacing_xmicro),
                resources.getDimensionPixelSize(R.dimen.spacing_xmicro),
                resources.getDimensionPixelSize(R.dimen.spacing_xxsmall)
            )
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setLineSpacing(resources.getDimensionPixelSize(R.dimen.spacing_large).toFloat(), 1f)
            // The size is given in pixels because getDimensionPixelSize has already applied
            // density scaling.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.font_body).toFloat()
            )

            isSingleLine = true
            typeface = ResourcesCompat.getFont(context, R.font.poppins_semibold)
            gravity = Gravity.CENTER
            textAlignment = TEXT_ALIGNMENT_CENTER
            visibility = View.INVISIBLE

            // Adding the view inside apply means the first read of counterTextView also inserts it
            // into the frame.
            addView(this)
        }

    }
    private val iconImageView: AppCompatImageView by lazy {
        AppCompatImageView(context).apply {
            addView(this)
        }
    }

    init {
        applyAttributes(context, attrs)
    }

    /**
     * Assigned only after the init block runs, so only setCounter reads it.
     */
    private val defaultCounterText = "99+"

    private fun applyBackgroundIcon(attributeArray: TypedArray) {
        // Indices are positions in R.styleable.IconNotification. A missing attribute yields 0,
        // which equals ID_NULL, so the icon view gets no background.
        val backgroundId = attributeArray.getResourceId(3, 0)
        val background = if (backgroundId != ResourcesCompat.ID_NULL) {
            ResourceCompat.getDrawable(context, backgroundId)
        } else {
            null
        }
        setBackgroundIcon(background)
    }

    private fun applyIcon(attributeArray: TypedArray) {
        val iconId = attributeArray.getResourceId(4, 0)
        val icon = if (iconId != ResourcesCompat.ID_NULL) {
            ResourceCompat.getDrawable(context, iconId)?.run {
                val color = attributeArray.getColorStateList(7)
                color?.let {
                    DrawableCompat.setTintList(this, it)
                }
                // The resource id at index 6 is used as both width and height, after the tint from
                // index 7 is set; if rasterizeToSize returns null, the drawable is used unchanged.
                val width = attributeArray.getResourceId(6, 0)
                if (width != 0) {
                    rasterizeToSize(context, width, width) ?: this
                } else {
                    this
                }
            }
        } else {
            null
        }
        setIcon(icon)
    }

    private fun applyIconPadding(attributeArray: TypedArray) {
        // One dimension pads all four sides of the icon; 0 when absent.
        val padding = attributeArray.getDimensionPixelSize(5, 0)
        setIconPadding(padding, padding, padding, padding)
    }

    private fun applyCounterText(attributeArray: TypedArray) {
        val textId = attributeArray.getString(0)
        counterTextView.text = textId
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Without attributes nothing is added or styled, and the bubble has no background until
        // setCounterBackground is called.
        if (attrs == null) return

        val attributeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.IconNotification
        )

        // Read first but applied last; a null value falls back to bg_notification_message.
        val backgroundId = attributeArray.getResourceId(1, 0)
        val background = if (backgroundId != ResourcesCompat.ID_NULL) {
            ResourceCompat.getDrawable(context, backgroundId)
        } else {
            null
        }

        // applyIcon creates the icon view before applyCounterText creates the bubble, so the
        // bubble is drawn above the icon.
        applyIcon(attributeArray)
        applyCounterText(attributeArray)
        applyBackgroundIcon(attributeArray)
        applyIconPadding(attributeArray)
        applyCounterPadding(attributeArray)

        setCounterBackground(background)
        attributeArray.recycle()
    }

    /**
     * Only the width follows the count; the height stays spacing_xlarge.
     */
    private fun createCounterLayoutParams(sizePixel: Int): LayoutParams {
        val layoutParams = LayoutParams(
            sizePixel,
            resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
        )
        layoutParams.gravity = Gravity.NO_GRAVITY
        return layoutParams
    }

    /**
     * 7 gives spacing_xlarge, 42 gives size_bubble_two_digits, and 150 gives
     * size_bubble_three_digits; zero and negative counts fall to else.
     */
    private fun getCounterSize(counter: Int): Int = when (counter) {
        in 10..99 -> {
            resources.getDimensionPixelSize(R.dimen.size_bubble_two_digits)
        }
        in 100..Int.MAX_VALUE -> {
            resources.getDimensionPixelSize(R.dimen.size_bubble_three_digits)
        }
        else -> {
            resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
        }
    }

    /**
     * Only overrides the bubble padding when the boolean at index 2 is true; otherwise the padding
     * set at creation stays.
     */
    fun applyCounterPadding(attributeArray: TypedArray) {
        val applyPadding =
            attributeArray
                .getBoolean(2, false)
        if (applyPadding) {
            counterTextView.setPadding(
                resources.getDimensionPixelSize(R.dimen.spacing_micro),
                resources.getDimensionPixelSize(R.dimen.spacing_xmicro),
                resources.getDimensionPixelSize(R.dimen.spacing_micro),
                resources.getDimensionPixelSize(R.dimen.spacing_xmicro)
            )
        }
    }

    fun setIconPadding(left: Int, top: Int, right: Int, bottom: Int): Unit =
        iconImageView.setPadding(left, top, right, bottom)

    fun setBackgroundIcon(backgroundId: Drawable?) {
        iconImageView.background = backgroundId
    }

    fun setCounter(count: Int) {
        // Counts of zero or less use GONE, so the bubble takes no space; 150 shows "99+".
        counterTextView.visibility = if (count > 0) View.VISIBLE else View.GONE
        counterTextView.layoutParams = createCounterLayoutParams(getCounterSize(count))
        counterTextView.text = if (count > 99) defaultCounterText else count.toString()
    }

    fun setCounterBackground(background: Drawable?) {
        if (background != null) {
            counterTextView.background = background
        } else {
            counterTextView.setBackgroundResource(R.drawable.bg_notification_message)
        }
    }

    fun setIcon(icon: Drawable?) {
        iconImageView.setImageDrawable(icon)
    }

    /**
     * A FIFO group has no customer assigned yet, so the icon shows dimmed and ignores taps until
     * applyNotFifo restores it.
     */
    fun applyFifo() {
        alpha = 0.5f
        isEnabled = false
    }

    fun applyNotFifo() {
        alpha = 1f
        isEnabled = true
    }
}
