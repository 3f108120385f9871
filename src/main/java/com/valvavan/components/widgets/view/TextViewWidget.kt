/*
 * Binds a TextModelWidget onto a text view. bind applies layout, margins, padding and the text,
 * and then sets the tag. It then runs the model's initSequence on this view, and last sets or
 * clears the click handler.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.TextModelWidget
import unnamed.applyLayoutParams
import unnamed.applyMargins
import unnamed.applyPadding
import unnamed.bindTextWidget

/**
 * Shows a TextModelWidget. A click sends the widget's action, when it has one, to the listener
 * set at that time.
 */
class TextViewWidget(context: Context) : AppCompatTextView(context), GenericItemView<TextModelWidget> {

    private var item: TextModelWidget? = null
    private var listener: (Any) -> Unit = {}

    fun setListener(listener: (Any) -> Unit = {}) {
        this.listener = listener
    }

    override fun bind(data: TextModelWidget) {
        item = data
        applyLayoutParams(data)
        applyMargins(data)
        applyPadding(data)
        bindTextWidget(data)
        tag = data.tag
        // Runs after the standard setup, so it receives the view with the bound state already
        // applied.
        data.initSequence?.invoke(this)
        // setOnClickListener returns Unit, so the elvis branch runs only when action is null.
        // Clearing the handler there stops a reused view from sending an earlier model's action.
        data.action?.let { action -> setOnClickListener { listener(action) } } ?: setOnClickListener(null)
    }

    override val data: TextModelWidget?
        get() = item

    override val view: View
        get() = this
}
