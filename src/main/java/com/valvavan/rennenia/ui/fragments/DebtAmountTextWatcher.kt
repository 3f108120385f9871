/*
 * Reformats the amount field on every edit and pushes the parsed amount into the payment screen.
 * It sends the value to the fragment's view model, shows the amount layout and refreshes the
 * status banner from the fragment's current paymentValue.
 */
package com.valvavan.rennenia.ui.fragments

import android.text.Editable
import android.view.View
import android.widget.EditText
import com.valvavan.base.ui.textWatchers.MoneyTextWatcher
import unnamed.formatPrice

class DebtAmountTextWatcher(
    private val editText: EditText,
    private val fragment: DebtPaymentValueFragment,
    countryCode: String
) : MoneyTextWatcher(editText, countryCode) {

    override fun afterTextChanged(s: Editable) {
        // setText below fires this watcher again, and the mEditing flag makes that nested call
        // return at once.
        if (!mEditing) {
            mEditing = true
            digits = getCleanDigits(s)

            if (digits.isEmpty()) {
                // An emptied field is treated as a zero amount, so the banner still updates.
                digits = "0.0"
            }

            val value = getDigits(digits, true)
            val formattedValue = formatPrice(value = value, withCurrency = true)
            editText.setText(formattedValue)
            editText.setSelection(formattedValue.length)
            fragment.requireBinding().amountLayout.root.visibility = View.VISIBLE
            fragment.viewModel.setPaymentAmount(value)
            // paymentValue changes only when the fragment's amount observer runs, not here.
            fragment.updateStatusView(fragment.debtPayment?.getStatusAfterPayment(fragment.paymentValue))
            mEditing = false
        }
    }
}
