/*
 * Renders a vertical list of toggleable text options from a MultipleChoiceModel and reports which
 * option names are chosen. bindModel rebuilds every child view and empties the selection. Each
 * option view carries its name as its tag. onClick matches that tag against options, toggles the
 * name in selected, notifies the listener, then restyles the view found through the same tag.
 * Nothing is shown until bindModel runs.
 */
package com.valvavan.rennenia.ui.views.selectors

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.valvavan.storekeeper.R
import unnamed.MultipleChoiceModel
import unnamed.rasterizeToSize
import unnamed.setMargins

class MultipleChoiceSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Dimensions are read from resources on first use and then cached for the life of the view.
     */
    private val spacingEmpty: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_empty) }
    private val spacingStandard: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_standard) }
    private val spacingLarge: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_large) }
    private val spacingHuge: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_huge) }

    /**
     * Set by bindModel from the model; until a model is bound it stays null and clicks notify
     * nobody.
     */
    private var selectionListener: ((List<String>) -> Unit)? = null

    private var options: List<String> = emptyList()

    /**
     * Chosen option names in the order they were clicked, since toggling on appends to the end;
     * cleared on every bindModel.
     */
    private var selected: MutableList<String> = arrayListOf()

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    private fun createTitleView(series: String, textStyleRes: Int): AppCompatTextView {
        return AppCompatTextView(context).apply {
            gravity = Gravity.CENTER
            text = series
            TextViewCompat.setTextAppearance(this, textStyleRes)
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

            setMargins(spacingHuge, spacingEmpty, spacingHuge, spacingLarge)
        }
    }

    /**
     * Builds one option view; isLast drops the bottom margin so the list ends flush. The name
     * doubles as the tag, which is how onClick and updateOptionState find this view again.
     */
    private fun createOptionView(name: String, isLast: Boolean): AppCompatTextView {
        return AppCompatTextView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

            setMargins(
                spacingLarge,
                spacingEmpty,
                spacingLarge,
                if (isLast) spacingEmpty else spacingStandard
            )

            tag = name
            text = name
            setBackgroundResource(R.drawable.rectangle_gray_stroke_blue_round_8dp)
            textAlignment = TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.CENTER_VERTICAL
            setOnClickListener(this@MultipleChoiceSelectorView)

            setPadding(spacingStandard, spacingLarge, spacingEmpty, spacingLarge)

            applyIcon(this)

            compoundDrawablePadding = spacingStandard
            TextViewCompat.setTextAppearance(this, R.style.TextNormal_Black)
        }
    }

    /**
     * Scales the drawable to the icon_normal dimension and places it at the start edge; if the
     * resource yields no drawable, the start icon is cleared.
     */
    private fun applyIcon(view: AppCompatTextView, iconRes: Int = R.drawable.circle_light_grey_stroke_blue) {
        val drawable = ContextCompat
            .getDrawable(context, iconRes)
            ?.rasterizeToSize(context, R.dimen.icon_normal)

        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Swaps background, typeface and icon between the checked and unchecked looks; does nothing if
     * no child carries that tag.
     */
    private fun updateOptionState(series: String, isSelected: Boolean) {
        findViewWithTag<AppCompatTextView>(series)?.apply {
            if (isSelected) {
                typeface = Typeface.DEFAULT_BOLD
                setBackgroundResource(R.drawable.rectangle_green_stroke_green_round_8dp)
                applyIcon(this, R.drawable.ic_round_check)
            } else {
                typeface = Typeface.DEFAULT
                setBackgroundResource(R.drawable.rectangle_gray_stroke_blue_round_8dp)
                applyIcon(this, R.drawable.circle_light_grey_stroke_blue)
            }
        }
    }

    /**
     * Rebuilds from scratch: old views are removed and the selection empties, so every new option
     * starts in the unchecked look set by createOptionView.
     */
    fun bindModel(model: MultipleChoiceModel) {
        removeAllViews()

        selected.clear()

        options = model.options

        selectionListener = model.onSelectionChanged

        model.title?.let { title ->
            addView(createTitleView(title, model.titleStyleRes))
        }

        // With options [A, B, C], only C is built with isLast = true.
        model.options.forEachIndexed { index, series ->
            addView(createOptionView(series, index == model.options.size - 1))
        }
    }

    /**
     * Toggles the clicked option: for options [A, B], clicking A gives [A], then B gives [A, B],
     * then A again gives [B]. Clicks whose tag matches no option are ignored.
     */
    override fun onClick(v: View?) {
        options.firstOrNull { it == v?.tag.toString() }?.let { series ->
            val contains = selected.contains(series)

            if (contains) selected.remove(series) else selected.add(series)

            selectionListener?.invoke(selected)

            // contains holds the state before the toggle, so its negation is the new state of this
            // option.
            updateOptionState(series, !contains)
        }
    }
}
