package com.rennenia.earnings.component

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import com.rennenia.earnings.R
import com.rennenia.earnings.databinding.ProgressStepBinding
import com.rennenia.earnings.models.ProgressStepModel
import kotlin.math.abs
import unnamed.SharedIntState
import unnamed.intOrZero

/**
 * Progress bar with evenly spaced steps. Each step adds a guideline, top and bottom labels, and an
 * icon.
 */
class ProgressStepView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true. setupSteps later removes every child and re-adds only the
     * progress bar and orders label.
     */
    private val binding = ProgressStepBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Small spacing, used for padding
     */
    private val spacingSmall by lazy { context.resources.getDimensionPixelSize(R.dimen.progress_spacing_small) }

    /**
     * Must be sorted ascending by position for the binary search in getInsertionPointForPosition.
     */
    private var steps = emptyList<ProgressStepModel>()
    private var completed = false
    /**
     * Equals 1 / steps.size. For example, 4 steps give 0.25.
     */
    private var stepFraction = 0.0

    /**
     * Adds multiple views
     */
    private fun addViews(vararg views: View) {
        views.forEach { view ->
            addView(view)
        }
    }

    /**
     * Creates a guideline for use as the anchor point for an icon/label pair
     */
    private fun getGuideline(): Guideline {
        val guideline = Guideline(context)
        guideline.id = View.generateViewId()
        val param = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        param.orientation = LayoutParams.VERTICAL
        guideline.layoutParams = param
        return guideline
    }

    /**
     * Returns the progress at the end of the step with the given index
     */
    private fun getStepOffset(index: Int) = ((index + 1) * stepFraction * SharedIntState.getValue()).toInt()

    /**
     * Return the index within [steps] for the given position. Relies on the list [steps] being
     * sorted based on the position. If the value is negative, it means it is not an exact match for
     * a given step. This negative number requires transformation in order to become a usable, absolute
     * value
     */
    private fun getInsertionPointForPosition(position: Int) = steps.binarySearchBy(position) { it.position }

    /**
     * Creates a [TextView] and sets its text, color, typeface, padding
     * @param isBold whether the label is drawn in bold
     */
    private fun createLabel(text: String?, @ColorRes color: Int, isBold: Boolean = false): TextView {
        return TextView(context).apply {
            this.text = text
            setTextColor(ContextCompat.getColor(context, color))
            setTypeface(
                ResourcesCompat.getFont(context, R.font.progress_font),
                if (isBold) Typeface.BOLD else Typeface.NORMAL
            )
            val paddingSmall: Int = spacingSmall
            setPadding(paddingSmall, paddingSmall, paddingSmall, paddingSmall)
            val textSize = resources.getDimension(R.dimen.progress_label_text_size)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }

    /**
     * Returns the progress relative to the overall progress mapping. See [steps]
     */
    private fun getProgressForPosition(position: Int): Int {
        val index = getInsertionPointForPosition(position)
        return if (index >= 0) {
            getStepOffset(index)
        } else {
            // binarySearchBy returns -(insertionPoint) - 1 on a miss. For example, -2 becomes
            // insertion point 1.
            val insertionIndex = abs(index) - 1
            val d = when (insertionIndex) {

                // the user has not yet reached the first step
                0 -> {
                    val firstStep = steps.firstOrNull()
                    // Fraction of the way to the first step. getStepOffset(-1) is 0, so the bar
                    // starts from zero.
                    position.toDouble() / firstStep?.position.intOrZero()
                }

                // the last step in the series has been completed, no progress beyond it
                steps.size -> 0.0

                else -> {
                    // Linear interpolation between neighbours. Example: steps at 5, 10, 15 and 20,
                    // position 7, max 1000. d = 0.4, giving 250 + 0.4 × 250 = 350.
                    val previousStep = steps[insertionIndex - 1]
                    (position - previousStep.position).toDouble() / (steps[insertionIndex].position - previousStep.position)
                }
            }
            (getStepOffset(insertionIndex - 1) + d * stepFraction * SharedIntState.getValue()).toInt()
        }
    }

    /**
     * Creates the progress step icon. Manipulates color/background based on the arguments
     * @param isActive whether or not this step is completed
     */
    private fun createStepIcon(
        isActive: Boolean, @DrawableRes background: Int
    ): ImageView = ImageView(context).apply {

        // Generated id lets the bottom label constrain its start and end to this icon.
        id = View.generateViewId()

        val paddingSmall = this@ProgressStepView.spacingSmall
        val iconSize = context.resources.getDimensionPixelSize(R.dimen.progress_icon_size)
        layoutParams = LayoutParams(iconSize, iconSize)
        setPadding(paddingSmall, paddingSmall, paddingSmall, paddingSmall)
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_progress_step))
        setColorFilter(
            ContextCompat.getColor(
                context,
                if (isActive || completed) R.color.progress_active else R.color.progress_inactive
            ),
            PorterDuff.Mode.SRC_IN
        )
        setBackgroundResource(background)
    }

    /**
     * Creates the guideline, labels and icon of each step and adds them as child views. See [steps]
     */
    private fun buildSteps(stepModels: List<ProgressStepModel>) {
        stepModels.forEachIndexed { index, stepModel ->
            val percent = ((index + 1) * stepFraction)
            val guideline = getGuideline()
            val topLabel =
                createLabel(stepModel.topLabel, R.color.progress_top_label, stepModel.isCompleted)
            val bottomLabel = createLabel(stepModel.bottomLabel, R.color.progress_bottom_label)
            val stepIcon = createStepIcon(stepModel.isCompleted, stepModel.backgroundProgressIcon)
            // Labels have no layout params until addView assigns defaults, and updateLayoutParams
            // needs them, so views are added first.
            addViews(guideline, topLabel, bottomLabel, stepIcon)
            guideline.setGuidelinePercent(percent.toFloat())
            stepIcon.updateLayoutParams<LayoutParams> {
                // When percent is not below 1, only the end is constrained, so the last icon ends
                // at the guideline instead of centering across the edge.
                if (percent < 1) startToStart = guideline.id
                endToEnd = guideline.id
                topToTop = this@ProgressStepView.id
                bottomToBottom = this@ProgressStepView.id
            }
            topLabel.updateLayoutParams<LayoutParams> {
                if (percent < 1) startToStart = guideline.id
                endToEnd = guideline.id
                bottomToTop = binding.progressBar.id
            }
            bottomLabel.updateLayoutParams<LayoutParams> {
                startToStart = stepIcon.id
                endToEnd = stepIcon.id
                topToBottom = binding.progressBar.id
            }
        }
    }

    /**
     * Apply step data for later use
     */
    private fun applySteps(
        steps: List<ProgressStepModel>, completed: Boolean, maxValue: Int
    ) {
        this.steps = steps
        this.completed = completed
        // An empty list gives a fraction of 0, which avoids dividing by zero and puts every offset
        // at 0.
        stepFraction = if (steps.isNotEmpty()) 1.0 / steps.size else 0.0
        // Scaling by 100 keeps interpolated progress between steps from being lost when toInt
        // truncates. Example: 10 becomes 1000.
        SharedIntState.setValue(maxValue * 100)
    }

    /**
     * Sets up the progress bar drawable
     */
    private fun updateProgressBar(position: Int, progressDrawable: Drawable?) {
        binding.progressBar.apply {
            this.progressDrawable = progressDrawable
            // Reads the max stored by applySteps, so applySteps must run first.
            this.max = SharedIntState.getValue()
            this.progress = getProgressForPosition(position)
        }
    }

    /**
     * Builds the progress bar and steps.
     *
     * @param steps the steps to display
     * @param maxValue maximum position; the progress bar maximum is this value times 100
     * @param progress current position, mapped onto the progress bar
     * @param progressDrawable progress bar drawable
     */
    fun setupSteps(
        steps: List<ProgressStepModel>,
        maxValue: Int,
        progress: Int,
        progressDrawable: Drawable?,
        completedState: Boolean
    ) {
        // Order matters. State is applied before the bar and steps read it. Old step views are
        // removed, and the progress bar is re-added before steps constrain to its id.
        applySteps(steps, completedState, maxValue)
        removeAllViews()
        addViews(binding.progressBar, binding.textViewOrdersLabel)
        updateProgressBar(progress, progressDrawable)
        buildSteps(steps)
    }

    /**
     * Makes the orders label bold when [isActive] is true
     */
    fun setupOrdersLabel(isActive: Boolean) {
        binding.textViewOrdersLabel.apply {
            setTypeface(typeface, if (isActive) Typeface.BOLD else Typeface.NORMAL)
        }
        // A bold typeface can change the label's measured width, so layout is requested again.
        invalidate()
        requestLayout()
    }
}
