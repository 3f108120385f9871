/*
 * Lets the user pick who referred them, either from a list of known referrer ids or by typing a
 * number after choosing the extra "other" option. Each radio row carries its id as a tag, and a
 * checked row goes through handleSelection. That method tells the view model, shows the text field
 * only for the -1 option, and updates the list selection. The list and the initial field state are
 * built from the view model's current referral code, which must be numeric when it is not blank.
 * Accept submits whatever the text field holds.
 */
package com.valvavan.rennenia.ui.fragments.register

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.storekeeper.R
import unnamed.ReasonDetailItemView
import unnamed.RegisterSelectorFragment

class ReferredSelectorFragment : RegisterSelectorFragment() {

    override fun initViews() {
        selectorAdapter = GenericAdapter { parent: ViewGroup, _: Int ->
            ReasonDetailItemView(parent.context) { onRadioChecked(it) }
        }
    }

    private fun onRadioChecked(view: View) {
        // The row view is cast directly, so this listener is only for radio buttons whose tag
        // holds an integer.
        view as RadioButton
        if (view.isChecked) {
            val referred = view.tag.toString().toInt()
            handleSelection(referred)
        }
    }

    private fun handleSelection(referred: Int) {
        if (referred != -1) {
            // Picking a listed referrer clears any typed code; choosing -1 keeps it for editing.
            binding.editTextReferred.setText("")
        }
        viewModel.selectReferral(referred)
        updateInputVisibility(referred)
        updateSelection(referred)
    }

    private fun updateInputVisibility(referred: Int) {
        binding.editTextReferred.visibility = if (referred == -1) View.VISIBLE else View.GONE
    }

    override fun setupObservers() {
        val currentReferral = viewModel.getCurrentReferral().referralCode
        with(viewModel.getReferredInformation()) {
            if (this.isNotEmpty()) {
                val list = mutableListOf<GenericItemAbstract>()
                this.forEach {
                    // With current code "42" and listed ids 42 and 7, only row 42 is checked; with
                    // "99", no listed row is checked.
                    val isChecked = currentReferral.isNotBlank() && (currentReferral.toLong() == it.storekeeperId)
                    list.add(GenericItemAbstract(ReasonDetail(it.storekeeperId.toInt(), it.storekeeperId.toString(), isChecked)))
                }
                // The -1 row is checked when the current code is set but matches no listed id, as
                // "99" does above.
                list.add(GenericItemAbstract(ReasonDetail(-1, getString(R.string.copy_other), isReferredId(currentReferral))))

                // Items are only set when at least one referrer exists; otherwise the adapter
                // keeps its previous items.
                selectorAdapter.items = list
            }
        }
    }

    override fun setupAdapter() {
        super.setupAdapter()
        initViews2()
    }

    private fun initViews2() {
        binding.editTextReferred.inputType = InputType.TYPE_CLASS_NUMBER
        // With no known referrers the selector is hidden and only the numeric field is shown.
        if (viewModel.getReferredInformation().isNotEmpty()) {
            binding.reportPriceDifferences.visibility = View.VISIBLE
            applyCurrentReferral()
        } else {
            binding.reportPriceDifferences.visibility = View.GONE
            binding.editTextReferred.visibility = View.VISIBLE
        }
        binding.title.text = context!!.getText(R.string.register_referred_party)
    }

    // True when the code is not blank and matches none of the listed referrers.
    private fun isReferredId(id: String): Boolean {
        if (id.isBlank()) {
            return false
        }
        // A non-blank id that is not a number makes toLong throw here.
        return viewModel.getReferredInformation().none { it.storekeeperId == id.toLong() }
    }

    private fun applyCurrentReferral() {
        val currentReferral = viewModel.getCurrentReferral().referralCode
        binding.editTextReferred.setText(currentReferral)
        binding.editTextReferred.visibility = if (isReferredId(currentReferral)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setupClickListeners() {
        super.setupClickListeners()
        binding.buttonAccept.setOnClickListener {
            // Sends the field's text as is, which is an empty string after a listed referrer was
            // picked.
            viewModel.submitReferral(binding.editTextReferred.text.toString())
        }
    }
}
