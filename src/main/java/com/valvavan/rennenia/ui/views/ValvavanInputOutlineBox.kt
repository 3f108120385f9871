package com.valvavan.rennenia.ui.views

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText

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

    private val editText: EditText = AppCompatEditText(context).also {
        it.isSingleLine = true
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun getEditText(): EditText = editText

    fun setHint(hint: CharSequence) {
        editText.hint = hint
    }

    fun setText(text: String) {
        editText.setText(text)
    }

    fun setMaxLength(maxLength: Int) {
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    fun setTypeEditText(typeEdit: TypeEdit) {
        editText.inputType = when (typeEdit) {
            TypeEdit.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            TypeEdit.TELEPHONE -> InputType.TYPE_CLASS_PHONE
            TypeEdit.NUMERIC -> InputType.TYPE_CLASS_NUMBER
            TypeEdit.DEFAULT -> InputType.TYPE_CLASS_TEXT
        }
    }
}
