/*
 * Binds a SpinnerModelWidget onto a spinner: bind sets layout, fills an ArrayAdapter with the
 * element names, moves to the element whose id equals selectElement and installs a listener that
 * turns each selection into a WidgetActionSpinnerChange.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.actions.WidgetActionSpinnerChange
import com.valvavan.components.widgets.model.SpinnerModelWidget
import unnamed.applyLayoutParams
import unnamed.applyMargins
import unnamed.applyPadding

/**
 * Shows a SpinnerModelWidget as a spinner of its element names, starting on selectElement. Each
 * selection is sent to the listener as WidgetActionSpinnerChange(widget id, element id).
 */
class SpinnerOutlineWidget(context: Context) : AppCompatSpinner(context), GenericItemView<SpinnerModelWidget> {

    private var item: SpinnerModelWidget? = null
    private var listener: (Any) -> Unit = {}

    fun setItemSelectedListener(listener: (Any) -> Unit) {
        this.listener = listener
    }

    override fun bind(data: SpinnerModelWidget) {
        item = data
        applyLayoutParams(data)
        applyMargins(data)
        applyPadding(data)
        val elements = data.elements.orEmpty()
        // The adapter and the listener both use this elements list, so position p names
        // elements[p]; a null element list gives an empty spinner.
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, elements.map { it.name })
        // When no element id matches, indexOfFirst gives -1 and setSelection is skipped, so the
        // spinner stays on the adapter's default; false asks for no animation.
        elements.indexOfFirst { it.id == data.selectElement }.takeIf { it >= 0 }?.let { setSelection(it, false) }
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                listener(WidgetActionSpinnerChange(data.id, elements[position].id))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    override val data: SpinnerModelWidget?
        get() = item

    override val view: View
        get() = this
}
