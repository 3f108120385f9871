/*
 * Rewrites an EditText as a money amount on every change. All non-digits are stripped, an empty
 * result becomes "0", getDigits scales the number per country, PriceFormatter formats it, and the
 * cursor moves to the end. mEditing keeps the watcher's own edits from reformatting again.
 */
package com.valvavan.base.ui.textWatchers

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import unnamed.PriceFormatter
import unnamed.orFalse

open class MoneyTextWatcher(
    private val editText: EditText,
    private val countryCode: String,
    private val isAmountDebt: Boolean? = false
) : TextWatcher {

    var mEditing = false
    var digits: String = ""

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        if (!mEditing) {
            mEditing = true
            digits = getCleanDigits(s)

            val formatted: String

            if (TextUtils.isEmpty(digits)) {
                digits = "0"
            }
            formatted = PriceFormatter.formatPrice(getDigits(digits, isAmountDebt), isAmountDebt)
            s.replace(0, s.length, formatted)
            editText.setText(formatted)
            editText.setSelection(formatted.length)
            mEditing = false
        }
    }

    fun getCleanDigits(s: Editable): String {
        return s.toString().replace("\\D".toRegex(), "")
    }

    /**
     * Treats the last two digits as cents except for "co" and "cl". For example, "1234" gives
     * 12.34 in general and for "co" with b true, but 1234 for "cl" or for "co" without b.
     */
    fun getDigits(digitsText: String, b: Boolean? = false): Double {
        var digits = digitsText.toDouble()
        if (countryCode.lowercase() == "co" || countryCode.lowercase() == "cl") {
            if (b.orFalse() && countryCode.lowercase() == "co") digits /= 100
        } else {
            digits /= 100
        }
        return digits
    }
}
