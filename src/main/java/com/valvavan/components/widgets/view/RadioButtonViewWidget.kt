/*
 * Binds a RadioButtonModelWidget onto a radio button: bind keeps the model, then applies
 * background, layout params, margins, padding, text, tag, checked state and the extras.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.RadioButtonModelWidget
import unnamed.applyLayoutParams
import unnamed.applyMargins
import unnamed.applyPadding

/**
 * A tap reports the bound model to the listener.
 */
class RadioButtonViewWidget(context: Context) : AppCompatRadioButton(context),
    GenericItemView<RadioButtonModelWidget> {

    /**
     * A no-op until setListener is called, so earlier taps report nothing.
     */
    private var listener: (Any) -> Unit = {}
    /**
     * Reading data before the first bind throws, as the property is lateinit.
     */
    private lateinit var item: RadioButtonModelWidget

    fun setListener(listener: (Any) -> Unit = {}) {
        this.listener = listener
    }

    override fun bind(item: RadioButtonModelWidget) {
        this.item = item
        setBackgroundResource(item.backgroundColor)
        applyLayoutParams(item)
        applyMargins(item)
        applyPadding(item)
        text = item.text
        tag = item.tag
        isChecked = item.isChecked
        // Only an Int -1 matches; a view bound again without these extras keeps the drawable and
        // text colour an earlier bind set.
        if (item.extras?.get("button") == -1) buttonDrawable = null
        (item.extras?.get("textColor") as? Int)?.let {
            setTextColor(ContextCompat.getColorStateList(context, it))
        }
        setOnClickListener { model: RadioButtonModelWidget -> listener(model) }
    }

    override val view: View get() = this
    override val data: RadioButtonModelWidget get() = item
}
