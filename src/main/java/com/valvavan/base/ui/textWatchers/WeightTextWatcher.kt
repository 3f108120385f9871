/*
 * Keeps an EditText showing a whole number followed by the unity suffix in bold, with the cursor
 * placed between them.
 */
package com.valvavan.base.ui.textWatchers

import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.widget.EditText
import unnamed.TextSpanUtils

open class WeightTextWatcher(
    private val editText: EditText,
    private val unity: String
    ) : TextWatcher {

    var editing = false
    var digits: String = ""

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    private fun getCleanDigits(s: Editable): String {
        // Keeps digits only and drops leading zeros, so "007" yields "7" and "0" yields an empty
        // string.
        return s.toString().replace("\\D".toRegex(), "").replace("^0+".toRegex(), "")
    }

    override fun afterTextChanged(s: Editable) {
        if (!editing) {
            editing = true
            val sString = s.toString()
            digits = getCleanDigits(s)

            // Empty input shows "0". When the text is longer than unity but no longer contains it
            // or a space, as after deleting a suffix character, the last digit is dropped. With
            // unity " kg", "12 k" becomes digits "1" and is shown as "1 kg".
            if (TextUtils.isEmpty(digits)) digits = "0"
            else if (sString.length > unity.length){
                if (!sString.contains(unity) || !sString.contains(" ")) {
                    digits = digits.substring(0, digits.length - 1)
                }
            }

            val digitsLength = digits.length
            val formatted = TextSpanUtils.highlightRegex(
                "$digits$unity",
                unity,
                StyleSpan(Typeface.BOLD)
            )
            editText.setText(formatted)
            // The cursor goes after the number, before the suffix.
            editText.setSelection(digitsLength)
            editing = false
        }
    }

}
