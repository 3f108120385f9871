/*
 * Renders a bank-account form field whose value is picked from a list instead of typed. bind
 * stores the model, shows the matching option's text or an empty placeholder, and sends taps on
 * the input to onSelectInput with the bound item, leaving the choice itself to the caller. The
 * shown text comes from searching rules.getValues(): by option id for "bank_id" and by description
 * for every other field.
 */
package com.valvavan.rennenia.ui.itemsView.bankaccount.newItems

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.BankAccountFormModel
import com.valvavan.rennenia.ui.genericModel.HelpScreen
import com.valvavan.storekeeper.R
import unnamed.ItemBankAccountSelectorBinding
import unnamed.emptyString
import unnamed.setStroke2

class BankAccountSelectorItemView(
    context: Context,
    private val onSelectInput: (BankAccountFormModel) -> Unit,
    private val showMoreInfo: (HelpScreen) -> Unit,
) : GenericItemView<BankAccountFormModel> {

    private val binding = ItemBankAccountSelectorBinding
        .inflate(LayoutInflater.from(context)).apply {
            root.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).also { params ->
                val activeMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_empty)
                val normalMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_large)

                params.setMargins(normalMargin, normalMargin, normalMargin, activeMargin)
            }
        }

    private var formModel: BankAccountFormModel? = null

    override val data: BankAccountFormModel? get() {
        return formModel
    }

    override fun bind(item: BankAccountFormModel) {
        formModel = item

        bindSelection(item)
        binding.subtitle.text = item.description
        binding.subtitle.tag = item.tag

        // The lambda captures this bind's item; a rebind replaces the listener.
        binding.textViewInput.setSingleClickListener {
            onSelectInput(item)
        }

        binding.imageViewMoreInfo.visibility = if(item.helpScreen != null){View.VISIBLE}else{View.GONE}
        // With no help screen the icon is hidden and no listener is set here.
        item.helpScreen?.let { helpScreen ->
            binding.imageViewMoreInfo.setOnClickListener {
                showMoreInfo(helpScreen)
            }
        }
    }

    /* Bank ids are matched against the value id, other fields against the description */
    private fun bindSelection(item: BankAccountFormModel) {
        val hasNotValueSelected = item.valueSelected.isNullOrBlank()

        // The id match is case-insensitive and is used only when a non-blank value is selected.
        if (!hasNotValueSelected && item.id.equals("bank_id", ignoreCase = true)) {
            item.rules?.getValues()?.find {
                // A valueSelected of "abc" matches an option with id "ABC" and shows that option's
                // name.
                item.valueSelected?.equals(it.id, ignoreCase = true) == true
            }?.let { showValue(it.name) } ?: showPlaceholder()

        }else {
            // Also reached for "bank_id" with a blank value; Kotlin's nullable equals lets a null
            // valueSelected match only an option with a null description.
            item.rules?.getValues()?.find {
                item.valueSelected.equals(it.description, ignoreCase = true)
            }?.let {
                showValue(it.description)
            } ?: showPlaceholder()
        }
    }

    private fun showPlaceholder() {
        binding.textViewInput.apply {
            // Pairs the border_A stroke with empty text, the same stroke the input box uses for
            // blank input.
            background.setStroke2(context, R.color.border_A)
            text = String.emptyString()
        }

    }

    private fun showValue(value: String?) {
        binding.textViewInput.apply {
            text = value
            background.setStroke2(context, R.color.content_D)
        }
    }

    override val view: View get() {
        return binding.root
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
