/*
 * A vertical block rebuilt on every bindModel call. Each call clears the children, keeps the
 * model's change callback, adds an optional centred title and then a fixed-height text field.
 * Every edit in the field is reported as a string through the stored callback. Touch handling lets
 * a focused, overflowing field scroll itself rather than its parent.
 */
package com.valvavan.rennenia.ui.views.selectors

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.valvavan.storekeeper.R
import unnamed.MessageSelectorModel
import unnamed.setMargins

class MessageSelectorView(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
        View.OnClickListener {

    /**
     * Replaced on each bind and called from the current field's afterTextChanged, so only the
     * latest model hears edits.
     */
    private var textListener : ((String) -> Unit)? = null
    /**
     * The dimensions are resolved on first use and then cached for this view's lifetime.
     */
    private val spacingEmpty by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_empty)
    }
    private val spacingLarge by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_large) }
    private val spacingHuge by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_huge) }


    init {
        orientation = VERTICAL
        // Sets its own width to match parent and height to wrap content; a parent may replace
        // these when adding it.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onClick(view: View?) {
    }

    private fun createMessageView(string: String) = AppCompatTextView(context).also {
        it.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        it.text = string
        it.textAlignment = TEXT_ALIGNMENT_CENTER
        TextViewCompat.setTextAppearance(it, R.style.TextSubtitle_Black)
        // The title gets huge side margins and a large gap below, separating it from the field.
        it.setMargins(spacingHuge, spacingEmpty, spacingHuge, spacingLarge)
    }

    private fun getTextFieldView(): AppCompatEditText {
        val editText = AppCompatEditText(context)
        val height = editText.resources.getDimensionPixelSize(R.dimen.message_selector_edit_text_height)
        val padding = editText.context.resources.getDimensionPixelSize(R.dimen.spacing_standard)

        // Holds the pixel height left for text inside the padding. For example, a 120 px field
        // with 8 px padding leaves 104 px.
        val maxNumberOfLines = height - 2 * padding

        editText.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        editText.setMargins(spacingLarge, spacingEmpty, spacingLarge, spacingEmpty)
        editText.gravity = Gravity.TOP
        editText.setPadding(padding, padding, padding, padding)
        editText.isFocusableInTouchMode = true
        editText.setBackgroundResource(R.drawable.box_borders_light_white_fill_with_white)
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                textListener?.invoke(editable.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // not used
            }
        })

        // Appends to the existing filters rather than replacing them, capping input at 200
        // characters.
        editText.filters += InputFilter.LengthFilter(200)

        editText.isScrollContainer = true
        // The listener captures the text-area height computed above for every later touch.
        editText.setOnTouchListener { view, event -> handleTouch(editText, maxNumberOfLines, view, event) }

        return editText

    }

    // Keeps the parent from intercepting touches while the focused field has more text than fits
    private fun handleTouch(textField: AppCompatEditText, maxNumberOfLines: Int, view: View?, event: MotionEvent?) : Boolean {
        // For example, 6 lines of 20 px make 120 px, more than 104, so interception is disallowed.
        // Fewer lines, or no focus, lets the parent intercept again.
        val hasFocus = textField.isFocused && textField.lineCount * textField.lineHeight > maxNumberOfLines
        view?.parent?.requestDisallowInterceptTouchEvent(hasFocus)
        // Returning false leaves the touch unconsumed, so the field still handles it for cursor
        // placement and scrolling.
        return false
    }

    fun bindModel(model: MessageSelectorModel) {
        // Clearing first keeps repeated binds from stacking fields; each bind creates a new, empty
        // field.
        removeAllViews()

        // Stored before the field exists, so its first change already reaches this model's
        // callback.
        this.textListener = model.onItemChanged

        model.title?.let {
            addView(createMessageView(it))
        }

        addView(getTextFieldView())
    }
}
