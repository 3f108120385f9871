/*
 * Builds one labelled, gradient-tinted segment of a hexagon. The constructor reads the text,
 * position, two colour strings and image resource from XML attributes into a
 * MetricHexagonModelView, and refresh then pushes that model into the inflated binding. The
 * position sets both the image transform and the label padding, while tintImage turns the colour
 * strings into a gradient bitmap. The model is assigned only in init, and the public setters
 * change the bound views without updating it.
 */
package com.rennenia.perfomance.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.rennenia.perfomance.modelViews.MetricPosition
import unnamed.HexagonPartBinding
import unnamed.MetricHexagonModelView
import unnamed.R
import unnamed.applyGradient

class HexagonPartView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Declared above the init block, so it is already inflated and attached when init calls
     * refresh.
     */
    private val binding = HexagonPartBinding.inflate(LayoutInflater.from(context), this, true)
    private var model: MetricHexagonModelView? = null

    init {
        val styled = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.HexagonPartView,
            defStyleAttr,
            0
        )
        val text = styled.getString(R.styleable.HexagonPartView_text).orEmpty()
        // The attribute is used as an ordinal into MetricPosition, so it must hold a valid index;
        // when it is absent, 0 selects the first constant.
        val position =
            MetricPosition.values()[styled.getInt(R.styleable.HexagonPartView_position, 0)]
        val colorStart = styled.getString(R.styleable.HexagonPartView_colorStart)
        val colorEnd = styled.getString(R.styleable.HexagonPartView_colorEnd)
        val background =
            styled.getResourceId(R.styleable.HexagonPartView_background, R.drawable.noIcon)
        model = MetricHexagonModelView(text, position, colorEnd, colorStart, background)
        // Recycled only after every value has been copied into the model, because the TypedArray
        // must not be read once recycled.
        styled.recycle()
        refresh()
    }

    private fun getLabelPadding(p: MetricPosition?): Int {
        val spacingBase = resources.getDimensionPixelSize(R.dimen.hexagonBaseSpacing)
        val spacingSide = resources.getDimensionPixelSize(R.dimen.spacingLarge)

        // The bottom corners get the full base spacing, BOTTOM gets half of it (integer division),
        // LEFT and RIGHT get the large spacing, and any other position or null gets 0.
        return when (p) {
            MetricPosition.BOTTOM_LEFT,
            MetricPosition.BOTTOM_RIGHT ->
                spacingBase
            MetricPosition.LEFT,
            MetricPosition.RIGHT ->
                spacingSide
            MetricPosition.BOTTOM ->
                spacingBase / 2
            else ->
                0
        }
    }

    private fun getRightPadding(p: MetricPosition?): Int {
        val spacingSideZone = resources.getDimensionPixelSize(R.dimen.spacingStandard)
        return if (p == MetricPosition.RIGHT) spacingSideZone else 0
    }

    private fun getLeftPadding(p: MetricPosition?): Int {
        val spacingSideZone = resources.getDimensionPixelSize(R.dimen.spacingStandard)
        return if (p == MetricPosition.LEFT) spacingSideZone else 0
    }

    private fun updatePosition(p: MetricPosition?) {
        model?.apply {
            binding.ratingFlowController.rotation = rotationAngle
            binding.ratingFlowController.scaleX = mirrorSign
            binding.ratingFlowController.scaleY = scaleFactor
            binding.label.setPadding(
                getRightPadding(p),
                0,
                getLeftPadding(p),
                getLabelPadding(p)
            )
        }
    }

    private fun refresh() {
        model?.apply {
            setText(text)
            updatePosition(metricPosition)
            background?.let { binding.ratingFlowController.setImageResource(it) }
            // Runs only when a start colour exists, and after the image resource is set, because
            // tintImage rasterises whatever drawable the image holds at that moment.
            colorStart?.let { tintImage(it, model?.colorEnd) }
        }
    }

    fun tintImage(colorStart: String, colorEnd: String?, enabled: Boolean = true) {
        val image = binding.ratingFlowController
        // Measuring with UNSPECIFIED specs lets the image report its drawable's natural size
        // before any layout, and that size sets the bitmap's dimensions.
        image.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The current drawable is read back, so after a first call the image already holds a
        // gradient bitmap and later calls start from that result.
        val bitmap =
            image.drawable.toBitmap(width = image.measuredWidth, height = image.measuredHeight)
        // A missing end colour falls back to the start colour, which gives a single-colour fill.
        val gradient = bitmap.applyGradient(
            originalBitmap = bitmap,
            colorStart = colorStart,
            colorEnd = colorEnd ?: colorStart
        )
        image.setImageDrawable(BitmapDrawable(image.resources, gradient))
        // Alpha is set on every call, so a later call with enabled = true restores full opacity.
        image.alpha = if (enabled) 1f else 0.2f
    }

    fun setColor(@ColorRes resId: Int) {
        binding.ratingFlowController.apply {
            setColorFilter(ContextCompat.getColor(context, resId), PorterDuff.Mode.SRC_ATOP)
        }
    }

    fun setText(text: CharSequence?) {
        binding.label.text = text
    }

    fun setTextColor(@ColorRes resId: Int) {
        binding.label.setTextColor(ContextCompat.getColor(binding.label.context, resId))
    }
}
