/*
 * Shows one bank account form field as an outlined text input and keeps the entered text in its
 * BankAccountFormModel. bind stores the model and sets the input type, filters, maximum length,
 * hint, text and keyboard options from the model's fieldType and rules. Attaching to a window adds
 * a watcher that writes the text back and applies the rules again. Detaching removes that watcher
 * and the format watcher. Because both paths read the lateinit model, bind must run before the
 * view is attached.
 */
package com.valvavan.rennenia.ui.itemsView.bankaccount

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.extensions.setNoDigitsFilter
import com.valvavan.rennenia.ui.genericModel.BankAccountFormModel
import com.valvavan.rennenia.ui.genericModel.RulesModel
import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox
import java.util.Locale
import unnamed.BaseTextWatcher
import unnamed.DefaultTextWatcher
import unnamed.addCharTypeFilter
import unnamed.addNonAlphanumericFilter
import unnamed.intOrZero

class AccountTextItemView(context: Context) :
    ValvavanInputOutlineBox(context), GenericItemView<BankAccountFormModel> {
    /**
     * Set only by attachTextWatcher, and removed before each reconfiguration, so at most one
     * format watcher stays registered.
     */
    private var formatWatcher: DefaultTextWatcher? = null

    /**
     * Created on first use and added in onAttachedToWindow, so while attached every edit
     * overwrites valueSelected with the trimmed text; for example "  1234 " is stored as "1234".
     */
    private val textWatcher: BaseTextWatcher by lazy {
        object : BaseTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                bankAccountFormModel.valueSelected = s.toString().trim()
            }
        }
    }

    private lateinit var bankAccountFormModel: BankAccountFormModel

    init {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(item: BankAccountFormModel) {
        bankAccountFormModel = item
        // Drops any format watcher from the previous binding before bindView applies the rules.
        // onAttachedToWindow applies the rules again through resetInputType.
        detachTextWatcher()
        bindView()
    }

    override fun onAttachedToWindow() {
        editText.addTextChangedListener(textWatcher)
        // Runs after the text watcher is added and reads the lateinit model, so attaching a view
        // that was never bound throws.
        resetInputType()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        editText.removeTextChangedListener(textWatcher)
        detachTextWatcher()
        super.onDetachedFromWindow()
    }

    private fun resetInputType() {
        detachTextWatcher()
        // Unlike applyInputType, fieldType is not lowercased here, so "INT" is configured at bind
        // time but not here, and unmatched values leave type and filters as they were.
        when (bankAccountFormModel.fieldType) {
            "string" -> {
                editText.filters = emptyArray()
                setDefaultInput()
            }

            "int" -> {
                editText.filters = emptyArray()
                setNumericInput()
            }
        }
    }

    private fun attachTextWatcher(rules: RulesModel?) {
        formatWatcher = DefaultTextWatcher(
            editText,
            rules?.getRegularExpression().orEmpty()
        )
        editText.addTextChangedListener(formatWatcher)
        // Filters are cleared after the watcher is added, so the regular expression watcher alone
        // limits the input; a null rule maximum gives maxLength 0 through intOrZero.
        editText.filters = emptyArray()

        maxLength = rules?.getMax().intOrZero()
    }


    private fun detachTextWatcher() {
        formatWatcher?.let { editText.removeTextChangedListener(it) }
        formatWatcher = null
    }

    private fun setNumericInput() {
        setTypeEditText(ValvavanInputOutlineBox.TypeEdit.NUMERIC)
        editText.setNoDigitsFilter()
        val max = bankAccountFormModel.rules?.getMax() ?: 0
        // A maximum of 0 or less keeps the current maxLength, while a rule maximum of 10 sets it
        // to 10.
        if (max > 0) maxLength = max
    }

    private fun setDefaultInput() {
        setTypeEditText(ValvavanInputOutlineBox.TypeEdit.DEFAULT)
        bankAccountFormModel.rules?.let { rule ->
            if (rule.getSpecialCharacter()) {
                setSpecialCharacter(rule)
            } else {
                editText.addCharTypeFilter()
            }
            if (rule.getMax() > 0) maxLength = rule.getMax()
        }
    }

    private fun bindView() {
        applyInputType()
        bankAccountFormModel.let {
            tag = it.tag
            setHint(it.description)
            setText(it.valueSelected.orEmpty())
            // Adds one flag to the inputType value set by applyInputType.
            editText.inputType = editText.inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            editText.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }


    private fun applyInputType() {
        // Lowercasing with the default locale lets "String" and "string" both select the default
        // input; null or other values configure nothing.
        when (bankAccountFormModel.fieldType?.lowercase(Locale.getDefault())) {
            "string" -> setDefaultInput()
            "int" -> setNumericInput()
        }
    }

    private fun setSpecialCharacter(rule: RulesModel) {
        // A blank expression falls back to a filter, and a non-blank one is enforced by a format
        // watcher instead.
        if (rule.getRegularExpression().isBlank())
            editText.addNonAlphanumericFilter()
        else
            attachTextWatcher(rule)
    }

    override val data: BankAccountFormModel get() = bankAccountFormModel
}
