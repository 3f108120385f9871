/*
 * Renders one typed bank-account form field from a BankAccountFormModel and writes the trimmed
 * text back into that model as the user types. Each bind clears the input filters and watchers,
 * then re-attaches the shared watcher and sets input type, filters and a length cap from the
 * model's fieldType and rules. The stroke colour follows whether the text is blank, and the info
 * icon forwards the model's help screen to showMoreInfo.
 */
package com.valvavan.rennenia.ui.itemsView.bankaccount.newItems

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.extensions.setNoDigitsFilter
import com.valvavan.rennenia.ui.genericModel.BankAccountFormModel
import com.valvavan.rennenia.ui.genericModel.HelpScreen
import com.valvavan.rennenia.ui.genericModel.RulesModel
import com.valvavan.storekeeper.R
import unnamed.BaseTextWatcher
import unnamed.DefaultTextWatcher
import unnamed.ItemBankAccountInputBoxBinding
import unnamed.addCharTypeFilter
import unnamed.addNonAlphanumericFilter
import unnamed.intOrZero
import unnamed.setStroke2

class BankAccountInputBoxView(
    context: Context,
    private val showMoreInfo: (HelpScreen) -> Unit,
) : GenericItemView<BankAccountFormModel> {

    private val binding = ItemBankAccountInputBoxBinding
        .inflate(LayoutInflater.from(context)).apply {
            root.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).also { params ->
                val activeMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_empty)
                val normalMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_large)

                // Only the bottom margin uses spacing_empty; the other three sides use
                // spacing_large.
                params.setMargins(normalMargin, normalMargin, normalMargin, activeMargin)
            }
        }

    /**
     * One instance is reused so that removeTextWatchers detaches the same object bindFormData
     * attached; a fresh instance per bind would stack listeners.
     */
    private val textWatcher by lazy {
        object : BaseTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // formModel is read at call time, so text goes into whichever model is bound now;
                // "  12 " is stored as "12".
                formModel?.valueSelected = s.toString().trim()
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                super.onTextChanged(p0, p1, p2, p3)
                binding.editTextInput.apply {
                    // Runs on every change, so the stroke switches to content_D for non-blank text
                    // and back to border_A once the field is cleared.
                    val isNotNullBlankOrEmpty = !p0.toString().isNullOrBlank()

                    if (isNotNullBlankOrEmpty) {
                        background.setStroke2(context, R.color.content_D)
                    } else {
                        background.setStroke2(context, R.color.border_A)
                    }
                }
            }
        }
    }

    /**
     * Set only when a regex rule applies, and kept so the next bind can detach it.
     */
    private var formatWatcher: DefaultTextWatcher? = null
    private var formModel: BankAccountFormModel? = null

    override val data: BankAccountFormModel? get() {
        return formModel
    }

    override fun bind(item: BankAccountFormModel) {
        // Must be set before bindFormData, because setText there fires the watcher, which writes
        // into formModel.
        formModel = item

        binding.textViewDescription.text = item.description

        /* Prevents stacked InputFilters */
        binding.editTextInput.filters = arrayOf<InputFilter>()

        // Detaching first keeps the shared watcher from being registered twice and stops a
        // previous regex watcher from formatting this field.
        removeTextWatchers()

        bindFormData(item)

        binding.imageViewMoreInfo.visibility = if(item.helpScreen != null){View.VISIBLE}else{View.GONE}
        binding.imageViewMoreInfo.setSingleClickListener {
            item.helpScreen?.let { showMoreInfo(it) }
        }
    }

    private fun bindFormData(item: BankAccountFormModel) {
        binding.editTextInput.apply {
            addTextChangedListener(textWatcher)
            // Runs after the filter reset in bind, so every filter it adds starts from an empty
            // array.
            setupByType(item)
            tag = item.tag

            hint = item.placeholder

            // The watcher is already attached, so this writes the trimmed value back into the
            // model; a null valueSelected becomes "".
            setText(item.valueSelected ?: "")

            imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    private fun setupByType(item: BankAccountFormModel) {
        // Lowercasing lets "String" or "INT" match; a null or other fieldType gets no input type
        // change, filters or length cap.
        when (item.fieldType?.lowercase()) {
            "string" -> setupTextInput(item)
            "int" -> setupNumericInput(item)
        }
    }

    private fun setupTextInput(item: BankAccountFormModel) {
        binding.editTextInput.apply {
            inputType = InputType.TYPE_CLASS_TEXT

            // Without rules only the input type is set.
            item.rules?.let { rules ->
                if (rules.getSpecialCharacter()) {
                    applyStringRules(rules)
                } else {
                    binding.editTextInput.addCharTypeFilter()
                }

                // On the regex path applyRegexFormat has already appended this same cap, so it is
                // appended a second time here.
                applyMaxLength(resolveMaxLength(rules.getMax(), rules.getMaxChar()))
            }
        }
    }

    private fun applyStringRules(rules: RulesModel) {
        // A blank expression falls back to addNonAlphanumericFilter instead of a format watcher.
        if (!rules.getRegularExpression().isBlank()) {
            applyRegexFormat(rules)
        } else {
            binding.editTextInput.addNonAlphanumericFilter()
        }
    }

    private fun setupNumericInput(item: BankAccountFormModel) {
        binding.editTextInput.apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

            setNoDigitsFilter()

            with(item) {
                // If rules is null, orEmpty turns the missing character limit into "", so the cap
                // comes only from the intOrZero result.
                applyMaxLength(
                    resolveMaxLength(rules?.getMax().intOrZero(), rules?.getMaxChar().orEmpty())
                )
            }
        }
    }

    private fun removeTextWatchers() {
        binding.editTextInput.removeTextChangedListener(textWatcher)
        formatWatcher?.let { binding.editTextInput.removeTextChangedListener(it) }

        formatWatcher = null
    }

    private fun applyRegexFormat(rules: RulesModel) {
        formatWatcher = DefaultTextWatcher(binding.editTextInput, rules.getRegularExpression() ?: "").also {
            binding.editTextInput.addTextChangedListener(it)
        }

        // Only the length cap added next remains as a filter; the format watcher handles the
        // characters themselves.
        binding.editTextInput.filters = arrayOf()

        applyMaxLength(resolveMaxLength(rules.getMax().intOrZero(), rules.getMaxChar()))
    }

    /* Falls back to the character limit when no numeric limit is set */
    private fun resolveMaxLength(maxInt: Int, maxChar: String): Int {
        // maxInt 0 with maxChar "20" gives 20; maxInt 15 with "20" gives 15; maxInt 0 with a blank
        // maxChar gives 0. A non-numeric maxChar makes toInt throw NumberFormatException.
        val safeMaxChar = if (maxInt == 0 && !maxChar.isBlank()) {
            maxChar.toInt()
        } else {
            maxInt
        }

        return safeMaxChar
    }

    private fun applyMaxLength(maxLength: Int) {
        // Zero or negative means no cap.
        if (maxLength > 0) {
            binding.editTextInput.apply {
                // Appending keeps the filters added earlier in the same bind.
                filters += InputFilter.LengthFilter(maxLength)
            }
        }
    }

    override val view: View get() {
        return binding.root
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
