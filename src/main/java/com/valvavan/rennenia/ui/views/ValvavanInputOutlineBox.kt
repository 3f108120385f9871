package com.valvavan.rennenia.ui.views

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.InverseBindingListener

/**
 * A single-line text field in an outlined box; the type of edit sets the keyboard (e-mail, phone,
 * numbers or text).
 */
open class ValvavanInputOutlineBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class TypeEdit { DEFAULT, EMAIL, TELEPHONE, NUMERIC }

    val editText: EditText = AppCompatEditText(context).also {
        it.isSingleLine = true
        // A box laid out as not focusable (a field that opens a picker) passes that on: the first tap opens the picker.
        it.isFocusable = attrs?.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "focusable", true) ?: true
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    val text: String
        get() = editText.text.toString()

    fun setHint(hint: CharSequence) {
        editText.hint = hint
    }

    fun setText(text: String) {
        editText.setText(text)
    }

    var maxLength: Int = 0
        set(value) {
            field = value
            // A negative length (the e-mail field's) sets no limit.
            editText.filters = if (value < 0) arrayOf() else arrayOf(InputFilter.LengthFilter(value))
        }

    /** Shows the message on the field; null clears it. */
    fun setError(error: CharSequence?) {
        editText.error = error
    }

    fun setTypeEditText(typeEdit: TypeEdit) {
        editText.inputType = when (typeEdit) {
            TypeEdit.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            TypeEdit.TELEPHONE -> InputType.TYPE_CLASS_PHONE
            TypeEdit.NUMERIC -> InputType.TYPE_CLASS_NUMBER
            TypeEdit.DEFAULT -> InputType.TYPE_CLASS_TEXT
        }
    }

    companion object {
        @JvmStatic
        fun setText(view: ValvavanInputOutlineBox, text: String?) {
            // Only a changed value is written, so two-way binding does not move the cursor.
            if (view.text != text.orEmpty()) view.setText(text.orEmpty())
        }

        @JvmStatic
        fun getText(view: ValvavanInputOutlineBox): String = view.text

        @JvmStatic
        fun setTextChangedListener(view: ValvavanInputOutlineBox, listener: InverseBindingListener?) {
            if (listener != null) view.editText.doAfterTextChanged { listener.onChange() }
        }
    }
}
