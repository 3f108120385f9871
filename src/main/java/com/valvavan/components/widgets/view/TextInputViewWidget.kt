/*
 * Binds a TextInputModelWidget onto an editable text field and reports what the user types. bind
 * stores the model and then sets layout, margins, padding, hint and hint color. A watcher is added
 * once, at construction, and it reads the stored model's id on each change, so events follow
 * whichever model was bound last.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.actions.WidgetActionInputTextChange
import com.valvavan.components.widgets.model.views.TextInputModelWidget
import unnamed.applyLayoutParams
import unnamed.applyMargins
import unnamed.applyPadding

/**
 * Shows a TextInputModelWidget as a text field, hinted by its hint text (or its placeholder). Each change is sent to
 * the listener as WidgetActionInputTextChange(widget id, text).
 */
class TextInputViewWidget(context: Context) : AppCompatEditText(context), GenericItemView<TextInputModelWidget> {

    /**
     * Null until the first bind. While it or its id is null, text changes send nothing.
     */
    private var item: TextInputModelWidget? = null
    private var listener: (Any) -> Unit = {}

    init {
        // Reads item and listener at the moment of each change, not when the watcher is added, so
        // rebinding or calling setListener later takes effect at once.
        doAfterTextChanged { text -> item?.id?.let { listener(WidgetActionInputTextChange(it, text.toString())) } }
    }

    /**
     * Calling it with no argument puts back the no-op, which drops any events from then on.
     */
    fun setListener(listener: (Any) -> Unit = {}) {
        this.listener = listener
    }

    override fun bind(data: TextInputModelWidget) {
        item = data
        applyLayoutParams(data)
        applyMargins(data)
        applyPadding(data)
        hint = data.hintText ?: data.placeholder
        // With no hintColor, the hint color from an earlier bind stays in place.
        data.hintColor?.let { setHintTextColor(ContextCompat.getColor(context, it)) }
    }

    override val data: TextInputModelWidget?
        get() = item

    override val view: View
        get() = this
}
