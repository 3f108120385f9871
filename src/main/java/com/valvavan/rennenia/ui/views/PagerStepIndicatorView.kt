/*
 * Draws a row of circular dots for a pager, one per step, with the current step tinted
 * differently. Callers set stepCount and then call showStep, which rebuilds every dot from
 * scratch.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.valvavan.storekeeper.R
import unnamed.ResourceCompat
import unnamed.rasterizeToSize
import unnamed.tintDrawableRes

class PagerStepIndicatorView(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {

    /**
     * Read only by showStep, so a change has no effect until the next showStep call.
     */
    var stepCount: Int = 0

    private fun createStepIndicator(selected: Boolean): AppCompatImageView {
        return AppCompatImageView(this.context).apply {
            val color = if (selected) R.color.blue_gray else R.color.selector_gray
            // If the drawable cannot be loaded, the dot is still added, just without a background.
            ResourceCompat.getDrawable(context, R.drawable.circle)
                ?.rasterizeToSize(context, R.dimen.spacing_xstandard)
                ?.tintDrawableRes(context, color)
                ?.let {
                    background = it
                }
            layoutParams = marginIndicator
        }
    }

    /**
     * Builds a new params object on each read, so no two dots share one; each dot gets
     * spacing_micro on its left and right.
     */
    private val marginIndicator: MarginLayoutParams
        get() {
            val margin = resources.getDimensionPixelOffset(R.dimen.spacing_micro)
            return MarginLayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(margin, 0, margin, 0)
            }
        }

    fun showStep(step: Int) {
        removeAllViews()
        // Example: stepCount 3 and step 1 give unselected, selected, unselected dots; a step
        // outside 0..2 leaves all dots unselected.
        for (index in 0 until stepCount) {
            addView(createStepIndicator(selected = index == step))
        }
    }
}
