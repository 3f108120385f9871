/*
 * Shows an age confirmation block for an order delivery step: a thin spacer, a bold title with an
 * info icon, two side-by-side radio options and, for some selections, a support suggestion. The
 * integer selection drives everything. It is -1 for none, 1 for legal age and 0 for under age.
 * bind and setSelection store it, drop every child and rebuild the widgets from computed
 * properties, so the checked state and label style match it. Tapping an option does not change
 * selection here: radioListener only reports 0 or 1 to the DetailOrderListener, and the view
 * changes when the caller binds the new value. setListener must run before any tap because
 * listener is lateinit.
 */
package com.valvavan.rennenia.ui.itemsView

import android.content.Context
import android.text.Spannable
import android.text.style.TextAppearanceSpan
import android.view.ViewGroup
import android.widget.LinearLayout
import com.valvavan.components.dao.WidgetOrientation
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.OutLineProvider
import com.valvavan.components.widgets.fromHtml
import com.valvavan.components.widgets.model.RadioButtonModelWidget
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.RadioButtonGroupModelWidget
import com.valvavan.components.widgets.model.views.toPairItem
import com.valvavan.components.widgets.view.RadioButtonGroupViewWidget
import com.valvavan.components.widgets.view.TextViewWidget
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.storekeeper.R
import unnamed.DetailOrderListener
import unnamed.highlightRegex
import unnamed.setMargins
import unnamed.toIdPair
import unnamed.addDrawableTrailing
import unnamed.setMatchWidth
import unnamed.withDrawablePadding
import unnamed.withMargin
import unnamed.withMarginBottom
import unnamed.withMarginTop
import unnamed.withStartPadding
import unnamed.withTextColor

/**
 * View para el RadioButton de la pantalla de entrega de orden
 * **/
class ItemRadioGroupAgeStep(context: Context) : LinearLayout(context), GenericItemView<Int> {
    /**
     * Uses the same 0 and 1 values that radioListener reports, so a reported value can be bound
     * straight back.
     */
    private var selection = -1

    /**
     * Read only inside radioListener; a tap before setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: DetailOrderListener

    init {
        // Full width, with a height that wraps whichever children the last rebuild added.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        resources.apply {
            val _8Margin = getDimensionPixelSize(R.dimen.spacing_medium)
            val _16Margin = getDimensionPixelSize(R.dimen.spacing_large)
            setMargins(_16Margin, 0, _16Margin, _8Margin)
        }
        orientation = VERTICAL
        setBackgroundResource(R.drawable.box_white_bottom_rounded_4dp)
        outlineProvider = OutLineProvider()
    }

    // Informa 0 si se eligió la opción de menor de edad y 1 en cualquier otro caso
    private val radioListener: (Any) -> Unit = {
        listener.onAgeOptionSelected(if ((it as RadioButtonModelWidget).tag != RadioDeliveryState.UNDER_AGE_OPT) 1 else 0)
    }

    /**
     * Built once and reused: updateSuggestionVisibility adds or removes this same instance, and
     * its text is fixed because legalAgeSuggestion does not read selection.
     */
    private val suggestionView = TextViewWidget(context).apply {
        bind(legalAgeSuggestion)
    }

    // Muestra la sugerencia de contactar a soporte solo si hay una opción elegida distinta de mayor de edad
    private fun updateSuggestionVisibility() {
        // setSelection has just removed all children, so this addView never finds suggestionView
        // already attached. For example, selection 0 adds it below the radio group, while 1 or -1
        // leave it out.
        if (selection != 1 && selection != RadioDeliveryState.SELECTION_DEFAULT_STATE)
            addView(suggestionView)
        else
            removeView(suggestionView)
    }

    /**
     * A getter, so each access builds a fresh group model from the option getters and reflects the
     * current selection. Both options sit in one horizontal linear layout with no margin.
     */
    private val legalAgeItem
        get() = RadioButtonGroupModelWidget(
            padding = SpacingSimpleTextView(
                R.dimen.spacing_large,
                R.dimen.spacing_large,
                R.dimen.spacing_large,
                R.dimen.spacing_large
            ),
            widgets = listOf(
                WidgetSections.buildLinearLayout(
                    listOf(
                        legalAgeOption.toPairItem(),
                        underAgeOption.toPairItem()
                    ),
                    WidgetOrientation.HORIZONTAL
                ).withMargin(R.dimen.spacing_empty).toIdPair()
            )
        )

    private val legalAgeTitle: TextModelWidget
        get() = WidgetSections.buildTextFromStringRes(
            stringRes = R.string.delivery_title_legal_age,
            styleRes = R.style.TextNormal_Black_Bold
        ).apply {
            setMatchWidth()
            // Stretched to full width, with a trailing info icon and spacing below it before the
            // radio group.
            withMarginBottom(R.dimen.spacing_standard).addDrawableTrailing(R.drawable.ic_info_card).withDrawablePadding(R.dimen.spacing_standard)
        }

    /**
     * Checked and styled green bold only when selection is 1; otherwise it is unchecked with
     * medium text.
     */
    private val legalAgeOption: RadioButtonModelWidget
        get() {
            val text: Spannable = resources.getString(R.string.delivery_legal_age_option).fromHtml().highlightRegex(
                ".",
                TextAppearanceSpan(
                    context,
                    if (selection == 1) R.style.TextNormal_Green_Bold
                    else R.style.TextNormal_Medium
                )
            )
            return RadioButtonModelWidget(text).apply {
                // Read by radioListener: any tag other than UNDER_AGE_OPT is reported as 1.
                tag = RadioDeliveryState.LEGAL_AGE_OPT
                backgroundColor = R.drawable.bg_option_button_states
                isChecked = selection == 1
                extras = mapOf("button" to -1,
                    "weight" to 1)

                padding = SpacingSimpleTextView(
                    R.dimen.spacing_standard,
                    R.dimen.spacing_medium,
                    R.dimen.spacing_standard,
                    R.dimen.spacing_medium
                )
                margin = SpacingSimpleTextView(R.dimen.spacing_empty)
                // Only the first option gets a right margin, which keeps a gap between the two
                // options in the row.
                margin.spacingRight = R.dimen.spacing_large
            }
        }

    private val legalAgeSuggestion: TextModelWidget
        get() = WidgetSections.buildTextFromStringRes(
            R.string.delivery_contact_support_legal_age,
            R.style.TextSmall_Black
        ).apply {
            withTextColor(R.color.selector_gray)
            withMarginTop(R.dimen.spacing_large)
            withMarginBottom(R.dimen.spacing_medium)
            withStartPadding(R.dimen.spacing_standard)
        }

    /**
     * Mirrors legalAgeOption but keys on selection 0 and also passes a state text color in extras.
     */
    private val underAgeOption: RadioButtonModelWidget
        get() {
            val text: Spannable =
                resources.getString(R.string.delivery_under_age_option).fromHtml().highlightRegex(
                    ".",
                    TextAppearanceSpan(
                        context,
                        if (selection == 0) R.style.TextNormal_Green_Bold
                        else R.style.TextNormal_Medium
                    )
                )
            return RadioButtonModelWidget(text).apply {
                tag = RadioDeliveryState.UNDER_AGE_OPT
                backgroundColor = R.drawable.bg_option_button_states
                isChecked = selection == 0
                extras = mapOf(
                    "button" to -1,
                    "weight" to 1,
                    "textColor" to R.color.textcolor_option_age_states
                )

                padding = SpacingSimpleTextView(
                    R.dimen.spacing_standard,
                    R.dimen.spacing_medium,
                    R.dimen.spacing_standard,
                    R.dimen.spacing_medium
                )
                // No right margin because this option is last in the row.
                margin = SpacingSimpleTextView(R.dimen.spacing_empty)
            }
        }

    /**
     * List binding goes straight to setSelection, so every rebind rebuilds all children.
     */
    override fun bind(selection: Int) {
        setSelection(selection)
    }

    fun setSelection(selection: Int) {
        // Stored before the rebuild because the option getters read it while the widgets are
        // created.
        this.selection = selection
        // Clears the previous rebuild, including suggestionView, so children never pile up across
        // calls.
        removeAllViews()
        // Empty text with a height of spacing_xmicro acts as a thin spacer above the title.
        addView(TextViewWidget(context).apply {
            bind(
                WidgetSections.buildStyledText("").apply {
                    setMatchWidth()
                    withTextColor(R.color.selector_gray)
                    height = R.dimen.spacing_xmicro
                    withMarginBottom(R.dimen.spacing_medium)
                }
            )
        })

        addView(TextViewWidget(context).apply {
            bind(legalAgeTitle)
        })
        addView(RadioButtonGroupViewWidget(context).apply {
            // A new group is created on every call, so the listener has to be attached again each
            // time.
            setListener(radioListener)
            bind(legalAgeItem)
        })
        // Runs last so that the suggestion, when shown, ends up below the radio group.
        updateSuggestionVisibility()
    }

    fun setListener(listener: DetailOrderListener) {
        this.listener = listener
    }

    /**
     * Selection state comes only from bind; the selected flag is ignored.
     */
    override fun setSelected(isSelected: Boolean) {}

    /**
     * Returns the last bound value, or -1 before any bind.
     */
    override val data: Int get() {
       return selection
    }
}

/**
 * The two option tags are compared in radioListener. SELECTION_DEFAULT_STATE equals the initial
 * selection and keeps the suggestion hidden.
 */
object RadioDeliveryState {
    const val LEGAL_AGE_OPT = 14
    const val UNDER_AGE_OPT = 12
    const val SELECTION_DEFAULT_STATE = -1
}
