/*
 * A button that is itself an AppCompatButton, styled from a ButtonModelWidget. bind stores the
 * model, applies background, layout params, margins, padding, text, gravity, tag, ellipsize and
 * max lines, then sets a click handler that passes the model's action to the listener.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.valvavan.components.dao.getGravityView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.views.ButtonModelWidget
import unnamed.applyLayoutParams
import unnamed.applyMargins
import unnamed.applyPadding

class ButtonViewWidget(context: Context) : AppCompatButton(context),
    GenericItemView<ButtonModelWidget> {

    /**
     * No-op until setListener is called.
     */
    private var listener: (Any) -> Unit = {}
    private lateinit var item: ButtonModelWidget

    private fun initItem() {
        setBackgroundResource(item.backgroundColor)
        applyLayoutParams(item)
        applyMargins(item)
        applyPadding(item)
        text = item.text
        // Gravity changes only when the model has one and getGravityView maps it to a non-null
        // value; otherwise the current gravity stays.
        item.gravity?.let { gravity ->
            gravity.getGravityView()?.let {
                this.gravity = it
            }
        }
        tag = item.tag
        ellipsize = item.ellipsize
        // Without maxLines in the model, the button keeps its current line limit.
        item.maxLines?.let { maxLines = it }
    }

    fun setListener(listener: (Any) -> Unit = {}) {
        this.listener = listener
    }

    override fun bind(item: ButtonModelWidget) {
        this.item = item
        initItem()
        setOnClickListener { _: ButtonModelWidget ->
            item.action?.let {
                listener(it)
            }
        }
    }

    override val view: View get() = this
    override val data: ButtonModelWidget get() = this.item
}
