/*
 * Text watcher that, after each edit, drops one leading zero, cuts the text to 15 characters,
 * writes it back into the EditText and puts the cursor at the end; the other two callbacks only
 * log.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText

class MaxLengthTextWatcher(private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        Log.d(MaxLengthTextWatcher::class.java.simpleName, "beforeTextChanged")
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        Log.d(MaxLengthTextWatcher::class.java.simpleName, "onTextChanged")
    }

    private var isUpdating = false

    override fun afterTextChanged(edt: Editable) {
        // setText fires the EditText's watchers again; if this one is attached, the flag turns
        // that nested call into a no-op so it does not recurse.
        if (!isUpdating) {
            isUpdating = true
            val result = stripLeadingZeros(edt)
            // Handle maximum length limitation
            val maxLength = 15
            val finalResult = if (result.length > maxLength) {
                result.removeRange(maxLength, result.length)
            } else {
                result // No need to remove any characters
            }

            // Update the EditText with the final result
            editText.setText(finalResult)
            editText.setSelection(finalResult.length)
            isUpdating = false
        }
    }

    private fun stripLeadingZeros(edt: Editable): String{
        val stringValue = edt.toString()
        // Anchored to the start and applied once, so "007" becomes "07" and "10" stays "10".
        return stringValue.replace("^0".toRegex(), "")
    }
}
