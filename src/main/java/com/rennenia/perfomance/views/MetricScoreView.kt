/*
 * Draws a horizontal scale from a list of score ranges. Each range becomes a weighted,
 * colour-tinted icon in one row and a start label in a second row below it, and the last range
 * also gets an end label. An optional indicator marks a value on the scale, but it can only be
 * placed once layout has given the icons their positions, so its margin is set in a posted
 * callback. That callback finds the matching icon through the colour name stored as the icon's
 * tag. setScores is the entry point and rebuilds all child views on each call.
 */
package com.rennenia.perfomance.views

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import unnamed.MetricScoreModel
import unnamed.R
import unnamed.ResourceCompat

class MetricScoreView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    // Cached dimensions
    private val spacingEmpty by lazy { context.resources.getDimensionPixelSize(R.dimen.spacingEmpty) }
    private val spacingXmicro by lazy { context.resources.getDimensionPixelSize(R.dimen.spacingXmicro) }
    private val spacingStandard by lazy { context.resources.getDimensionPixelSize(R.dimen.spacingStandard) }
    private val spacingXXXXhuge by lazy { context.resources.getDimensionPixelSize(R.dimen.spacingXXXXhuge) }
    private val spacingHuge by lazy { context.resources.getDimensionPixelSize(R.dimen.spacingHuge) }
    private val spacingSmall by lazy { context.resources.getDimensionPixelSize(R.dimen.spacingSmall) }
    private val spacingLarge by lazy { context.resources.getDimensionPixelSize(R.dimen.spacingLarge) }

    init {
        this.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Turning off clipping lets the indicator and the shifted end label draw past this view's
        // bounds.
        this.clipChildren = false
    }

    private fun createIconView(weight: Float, tag: String?): View {
        return ImageView(context).apply {
            // positionIndicator later matches this colour-name tag, ignoring case, to find the
            // icon of the indicated range.
            this.tag = tag
            layoutParams = LinearLayout.LayoutParams(spacingEmpty, spacingStandard, weight)
            setPadding(spacingXmicro, spacingXmicro, spacingXmicro, spacingXmicro)
            setImageDrawable(loadTintedDrawable(R.drawable.iconPlaceholder, tag))
        }
    }

    private fun loadTintedDrawable(@DrawableRes res: Int, tag: String?) =
        tag?.let {
            ResourceCompat.getDrawable(context, res)?.apply {
                colorFilter =
                    PorterDuffColorFilter(Color.parseColor(it), PorterDuff.Mode.MULTIPLY)
            }
        }

    private fun createLabelView(
        weight: Float,
        text: String?,
        gravity: Int = Gravity.START
    ): View {
        return TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(spacingEmpty, ViewGroup.LayoutParams.WRAP_CONTENT, weight)
            this.text = text
            this.gravity = gravity
            setTextColor(ContextCompat.getColor(context, R.color.textPrimary))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.textSize).toFloat())
        }
    }

    private fun mapValueToX(view: View, scoreModel: MetricScoreModel, value: Double): Double {
        // Maps a value linearly across the view's span. For lowValue 0, highValue 50 and a view
        // from left 100 to right 300, each unit is 4 px, so value 25 gives 100 + 4 × 25 = 200. A
        // zero or negative range returns -1.0, which the caller treats as no position.
        val range = (scoreModel.highValue - scoreModel.lowValue)

        return if (range > 0) {
            val positionValue = scoreModel.lowValue
            val offset = view.left.toFloat()
            val widthValue = ((view.right - view.left).toFloat() / range)
            offset + (widthValue * (value - positionValue))
        } else -1.0
    }

    private fun createIndicatorView(
        data: List<MetricScoreModel>,
        value: Double
    ): View? {
        // -1.0 means no indicator; a value outside every range also returns null.
        if (value == -1.0) return null
        // Ranges are inclusive at both ends, so a value on a shared boundary picks the earlier
        // range in the list.
        val scoreModel = data.find { it.lowValue <= value && it.highValue >= value }
        return scoreModel?.let {
            val isLast = data.indexOf(scoreModel) == data.size - 1
            // The last range gets its own drawable, a fixed square size and only bottom padding;
            // the other ranges wrap their content with equal top and bottom padding.
            val drawable = if (isLast) R.drawable.indicatorLast else R.drawable.indicatorDefault
            val topPadding = if (isLast) 0 else spacingStandard
            val bottomPadding = if (isLast) spacingHuge else spacingStandard
            val dimen = if (isLast) spacingXXXXhuge else ViewGroup.LayoutParams.WRAP_CONTENT
            ImageView(context).apply {
                layoutParams = LayoutParams(dimen, dimen).apply {
                    addRule(CENTER_VERTICAL, TRUE)
                }
                setPadding(0, topPadding, 0, bottomPadding)
                setImageDrawable(loadTintedDrawable(drawable, scoreModel.colorName))
            }
        }
    }

    private fun populateScoreViews(
        data: List<MetricScoreModel>,
        indicatorValue: Double,
        displayByIndicator: Boolean,
    ) {
        // add scores container
        val scoresContainer = LinearLayout(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(CENTER_IN_PARENT, TRUE)
            }
            orientation = LinearLayout.HORIZONTAL
            weightSum = 100f
        }
        // add labels container
        val labelsContainer = LinearLayout(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.HORIZONTAL
            weightSum = 100f
        }
        // create scores and labels
        data.forEachIndexed { index, scoreModel ->
            val last = index == data.size - 1
            // The last range's weight is split between its start and end labels, so a width of 20
            // gives each label 10 and together they still span its icon, which keeps the full 20.
            val width = scoreModel.width / if (last) 2 else 1
            // With displayByIndicator the bound goes through toInt, which drops any fractional
            // part; otherwise its own string form is shown.
            val low =
                if (displayByIndicator) scoreModel.lowValue.toInt().toString() else scoreModel.lowValue.toString()
            labelsContainer.addView(createLabelView(width, low).apply {
                setPadding(-spacingStandard, 0, 0, 0)
            })
            if (last) {
                val high = if (displayByIndicator) scoreModel.highValue.toInt().toString()
                else scoreModel.highValue.toString()
                val endLabelView =
                    createLabelView(width, high, gravity = Gravity.END).apply {
                        setPadding(-spacingLarge, 0, 0, 0)
                        // The end label is pulled left by negative padding and pushed right by
                        // translation, and the labels row has clipping turned off below so the
                        // shifted text stays visible.
                        translationX = spacingStandard.toFloat()
                    }
                labelsContainer.addView(endLabelView)
            }
            scoresContainer.addView(createIconView(scoreModel.width, scoreModel.colorName))
        }
        // Margin top with labels
        // add indicator if is needed
        val marginTop = spacingSmall
        // Assigned once on each branch inside apply, which runs its block in place exactly once.
        // Without an indicator the labels row gets spacingSmall of top padding; with one it gets
        // none.
        val indicatorPadding: Int
        val container = RelativeLayout(context).apply {
            // The generated id lets the labels row be placed BELOW this container by a
            // RelativeLayout rule.
            id = generateViewId()
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(scoresContainer)
            val indicator = createIndicatorView(data, indicatorValue)
            if (indicator != null) {
                // Placement is posted rather than done now because the icons have no left, right
                // or width until a layout pass has run.
                scheduleIndicatorUpdate(indicator, scoresContainer, data, indicatorValue)
                addView(indicator)
                indicatorPadding = 0
            } else {
                indicatorPadding = marginTop
            }
        }
        addView(container)
        (labelsContainer.layoutParams as LayoutParams).apply {
            addRule(RelativeLayout.BELOW, container.id)
        }
        labelsContainer.setPadding(0, indicatorPadding, 0, 0)
        labelsContainer.clipChildren = false
        labelsContainer.clipToPadding = false
        addView(labelsContainer)
    }

    private fun scheduleIndicatorUpdate(
        indicator: View,
        scoresContainer: LinearLayout,
        data: List<MetricScoreModel>,
        indicatorValue: Double
    ) {
        post(
            positionIndicator(
                data,
                indicatorValue,
                scoresContainer,
                this,
                indicator,
            )
        )
    }

    /**
     * Returns the positioning work rather than running it. The lambda repeats
     * createIndicatorView's inclusive range lookup, finds the icon tagged with that range's
     * colour, maps the value to an x inside that icon and sets the indicator's left margin. It
     * does nothing if no range, icon or non-negative position is found.
     */
    private fun positionIndicator(
        data: List<MetricScoreModel>,
        indicatorValue: Double,
        scoresContainer: LinearLayout,
        root: MetricScoreView,
        indicator: View,
    ): () -> Unit = {
        val scoreModel = data.find { it.lowValue <= indicatorValue && it.highValue >= indicatorValue }
        if (scoreModel != null) {
            val hit = scoresContainer.children
                .filterIsInstance<ImageView>()
                .firstOrNull { (it.tag as String).equals(scoreModel.colorName, ignoreCase = true) }
            if (hit != null) {
                val position = root.mapValueToX(hit, scoreModel, indicatorValue)
                if (position >= 0) {
                    (indicator.layoutParams as LayoutParams).apply {
                        // Half the indicator's width is subtracted so its centre lands on the
                        // value; for example, x 200 and width 40 give a left margin of 180.
                        val offset = position - indicator.width / 2
                        setMargins(offset.toInt(), 0, 0, 0)
                        // Changing the margins of the existing params does not lay the view out
                        // again, so a new layout is requested explicitly.
                        indicator.requestLayout()
                    }
                }
            }
        }
    }

    /**
     * set score with data. resize drawable img based on width property of the model
     */
    fun setScores(colors: List<MetricScoreModel>, indicatorValue: Double, displayByIndicator: Boolean) {
        // Clearing first means repeated calls replace the old rows instead of stacking them; an
        // empty list hides the view with GONE.
        removeAllViews()
        if (colors.isNotEmpty()) {
            this.visibility = View.VISIBLE
            populateScoreViews(colors, indicatorValue, displayByIndicator)
        } else {
            this.visibility = View.GONE
        }
    }
}
