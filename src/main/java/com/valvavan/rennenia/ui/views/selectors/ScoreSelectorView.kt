/*
 * Shows a title, an optional start/end scale caption and a grid of score buttons, with at most one
 * button shown as selected. bindModel stores the options, style and listener, then builds the
 * children, tagging each button with its option string. A click or a setOption call reports the
 * option to the listener at once. It also restyles all tagged buttons on a later main-thread pass,
 * so the visible state updates after the listener call. OptionStyle supplies the drawable and text
 * appearance for the normal and selected looks.
 */
package com.valvavan.rennenia.ui.views.selectors

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.descendants
import androidx.core.widget.TextViewCompat
import com.valvavan.storekeeper.R
import unnamed.setMargins

class ScoreSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Read lazily from resources on first access and cached afterwards.
     */
    private val spacingEmpty: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_empty) }
    private val spacingStandard: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_standard) }
    private val spacingLarge: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_large) }
    private val spacingHuge: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_huge) }
    private val spacingXHuge: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_xhuge) }
    private val spacingXXHuge: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_xxhuge) }

    private var selectionListener: ((String) -> Unit)? = null

    /**
     * Read by applyOptionState at restyle time, so it has to match the style the buttons were
     * built with; bindModel sets both from the same model.
     */
    private var style: OptionStyle = OptionStyle.CircleStyle

    private var options: List<String> = emptyList()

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
     * Weight 1 on each label makes the two captions split the scale row between them.
     */
    private fun createScaleLabel(stringRes: Int, aligment: Int): AppCompatTextView {
        return AppCompatTextView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                .apply {
                    weight = 1f
                }

            setMargins(spacingLarge, spacingEmpty, spacingLarge, spacingEmpty)
            textAlignment = aligment
            setText(stringRes)
            TextViewCompat.setTextAppearance(this, R.style.TextSmall_Medium)
        }
    }

    /**
     * A getter rather than a stored view: every access builds a fresh row with the start and end
     * captions, so each rebind after removeAllViews adds a new instance.
     */
    private val scaleView: LinearLayout
        get() {
            return LinearLayout(context).apply {
                orientation = HORIZONTAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                setMargins(spacingEmpty, spacingEmpty, spacingEmpty, spacingStandard)
                addView(createScaleLabel(R.string.nps_poll_question_scale_start, TEXT_ALIGNMENT_VIEW_START))
                addView(createScaleLabel(R.string.nps_poll_question_scale_end, TEXT_ALIGNMENT_VIEW_END))
            }
        }

    /**
     * Rectangle buttons use the wider spacingXXHuge width, while circle buttons are spacingXHuge
     * on both sides; the height is spacingXHuge for both.
     */
    private fun createOptionButton(series: String, style: OptionStyle): AppCompatTextView {
        val size = if (style == OptionStyle.RectangleStyle) spacingXXHuge else spacingXHuge
        return AppCompatTextView(context).apply {
            layoutParams = LayoutParams(size, spacingXHuge)
            setMargins(spacingStandard, spacingEmpty, spacingStandard, spacingEmpty)
            gravity = Gravity.CENTER
            tag = series
            text = series
            setBackgroundResource(style.getBackgroundRes())
            setOnClickListener(this@ScoreSelectorView)
            TextViewCompat.setTextAppearance(this, style.getTextStyleRes())
        }
    }

    /**
     * Lays out one chunk of buttons centered in a horizontal row; isLastRow drops the bottom
     * margin.
     */
    private fun createOptionRow(options: List<String>, style: OptionStyle, isLastRow: Boolean): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            setMargins(
                spacingEmpty,
                spacingEmpty,
                spacingEmpty,
                if (isLastRow) spacingEmpty else spacingLarge
            )
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_HORIZONTAL

            options.forEach { option -> addView(createOptionButton(option, style)) }
        }
    }

    /**
     * Replaces all children and the stored state with the model's. A preselected option is
     * reported to the listener during binding.
     */
    fun bindModel(model: ScoreSelectorModel) {
        removeAllViews()

        options = model.options
        style = model.style
        selectionListener = model.onOptionSelected

        model.title?.let { title ->
            addView(createTitleView(title, model.titleStyleRes))
        }

        if (model.showScale) {
            addView(scaleView)
        }

        // This runs before the rows exist. It works because setOption defers its restyle with post
        // until after this method has added the buttons.
        model.selectedOption?.let { selectedOption ->
            setOption(selectedOption)
        }

        // Options are laid out in rows of six
        val rows = model.options.chunked(6)
        // For 11 options, chunked gives rows of 6 and 5; only the second is the last row and gets
        // no bottom margin. An empty option list adds no rows.
        rows.forEachIndexed { index, options ->
            addView(createOptionRow(options, model.style, index == rows.size - 1))
        }
    }

    /**
     * Routes a tap through setOption so taps and programmatic selection share one path.
     */
    override fun onClick(v: View?) {
        setOption(v?.tag.toString())
    }

    /**
     * The listener fires synchronously, before the posted restyle runs. The restyle walks every
     * descendant and skips the title, captions and rows, because their tags are not options. It
     * marks the button whose tag equals option as selected and resets the rest, so at most one
     * stays highlighted. An option absent from the list leaves every button reset.
     */
    fun setOption(option: String) {
        post {
            descendants.forEach { v ->
                if (options.contains(v.tag) && v is AppCompatTextView) {
                    applyOptionState(v, v.tag == option)
                }
            }
        }
        selectionListener?.invoke(option)
    }

    /**
     * Typeface is set after the text appearance, so the bold or regular weight is applied last and
     * wins.
     */
    private fun applyOptionState(view: AppCompatTextView, isSelected: Boolean) {
        if (isSelected) {
            view.apply {
                setBackgroundResource(style.getSelectedBackgroundRes())
                TextViewCompat.setTextAppearance(this, style.getSelectedTextStyleRes())
                typeface = Typeface.DEFAULT_BOLD
            }
        } else {
            view.apply {
                setBackgroundResource(style.getBackgroundRes())
                TextViewCompat.setTextAppearance(this, style.getTextStyleRes())
                typeface = Typeface.DEFAULT
            }
        }
    }

    /**
     * Bundles the four resources for one look, unselected and selected; the current style is read
     * when buttons are built and again on each restyle.
     */
    sealed class OptionStyle {
        abstract fun getBackgroundRes(): Int
        abstract fun getTextStyleRes(): Int
        abstract fun getSelectedBackgroundRes(): Int
        abstract fun getSelectedTextStyleRes(): Int

        /**
         * Resources for the round look, which is the default until a model sets a style.
         */
        object CircleStyle : OptionStyle() {

            private val backgroundRes = R.drawable.circle_gray_light
            private val selectedBackgroundRes = R.drawable.circle_green
            private val textStyleRes = R.style.TextHuge_Black
            private val selectedTextStyleRes = R.style.TextHuge_White_Bold

            override fun getBackgroundRes(): Int {
                return backgroundRes
            }

            override fun getTextStyleRes(): Int {
                return textStyleRes
            }

            override fun getSelectedBackgroundRes(): Int {
                return selectedBackgroundRes
            }

            override fun getSelectedTextStyleRes(): Int {
                return selectedTextStyleRes
            }
        }

        /**
         * Resources for the rectangular look, which createOptionButton also lays out wider.
         */
        object RectangleStyle : OptionStyle() {

            private val backgroundRes = R.drawable.rectangle_gray_stroke_blue_round_4dp
            private val selectedBackgroundRes = R.drawable.rectangle_green_stroke_green_round_4dp
            private val textStyleRes = R.style.TextNormal_Black
            private val selectedTextStyleRes = R.style.TextNormal_Green_Bold

            override fun getBackgroundRes(): Int {
                return backgroundRes
            }

            override fun getTextStyleRes(): Int {
                return textStyleRes
            }

            override fun getSelectedBackgroundRes(): Int {
                return selectedBackgroundRes
            }

            override fun getSelectedTextStyleRes(): Int {
                return selectedTextStyleRes
            }
        }
    }
}
