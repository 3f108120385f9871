/*
 * Formats an EditText as the user types so it matches a mask where '#' takes a digit, '@' a letter
 * and '!' either, while any other mask character is a literal placed at its slot. After each
 * change, text that does not already fit the mask is rewritten in place by applyFormat, the cursor
 * moves to the end, and the optional listener is notified.
 */
package com.valvavan.base.ui.textWatchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class DocumentTextWatcher(
        private val editText: EditText,
        private val format: String):
        TextWatcher {

    private val numericFormat = '#'
    private val characterFormat = '@'
    private val alphaNumeric = '!'
    /**
     * Set while this watcher edits the text, so the afterTextChanged calls caused by its own edits
     * skip formatting.
     */
    private var mEditing = false
    var listener: OnItemChange? = null
    var index = 0

    interface OnItemChange {
        fun notifyEvent()
    }

    override fun afterTextChanged(s: Editable) {
        if (!mEditing && format.isNotBlank() && !hasFormat(s)) {
            mEditing = true
            applyFormat(s)
            editText.setSelection(editText.text.length)
            mEditing = false
        }
        // Runs on every call, formatted or not, so the listener also hears the calls raised by
        // this watcher's own edits.
        listener?.notifyEvent()
    }

    private fun hasFormat(editable: Editable): Boolean {
        // Text whose length differs from the format is never complete, so it always gets formatted.
        if (editable.length != format.length) {
            return false
        }

        var i = 0

        editable.forEach {
            when {
                format[i] == numericFormat && !it.isDigit() -> return false
                format[i] == characterFormat && !it.isLetter() -> return false
                format[i] == alphaNumeric && !it.isLetterOrDigit() -> return false
                format[i] != numericFormat && format[i] != characterFormat &&
                        format[i] != alphaNumeric && it != format[i] -> return false
                else -> i++
            }
        }
        return true
    }

    /**
     * Walks the mask and the text together. With mask "###-##" and text "12345", it keeps 1, 2 and
     * 3, inserts '-' before 4, then keeps 4 and 5, giving "123-45".
     */
    private fun applyFormat(editable: Editable) {
        var position = 0
        for (c in format) {
            when {
                position >= editable.length -> break
                c == numericFormat -> {
                    validate(editable, position) {
                        !editable[position].isDigit()
                    }
                }
                c == characterFormat -> {
                    validate(editable, position) {
                        !editable[position].isLetter()
                    }
                }
                c == alphaNumeric -> {
                    validate(editable, position) {
                        !editable[position].isLetterOrDigit()
                    }
                }
                else -> {
                    validateFormat(editable, position)
                }
            }
            ++position
        }

        // This runs only when every mask slot was visited, so position equals the mask length and
        // the extra trailing characters are removed one by one.
        while (format.length < editable.length) {
            editable.replace(position, position + 1, "")
        }
    }

    private fun validate(
        editable: Editable,
        position: Int,
        updateBlock: () -> Boolean) {
        // Deletes each character at position that fails the check, so later characters shift into
        // that slot; this can empty the rest of the text, which ends the walk.
        while (editable.length > position && updateBlock()) {
            editable.replace(position, position + 1, "")
        }
    }

    private fun validateFormat(editable: Editable, position: Int) {
        if (editable[position] != format[position]) {
            editable.insert(position, format[position].toString())
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
}
