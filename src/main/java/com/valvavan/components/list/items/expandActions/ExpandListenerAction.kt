package com.valvavan.components.list.items.expandActions

import android.view.View
import com.valvavan.components.list.items.ExpansionController

/**
 * Shows an expandable row's state on its view: onChange runs with the row's view when the row is
 * attached and each time its controller expands or collapses it. The view is dropped while the
 * row is off screen.
 */
open class ExpandListenerAction(private val onChange: (view: View, isExpanded: Boolean) -> Unit) {

    private var view: View? = null

    fun bind(controller: ExpansionController) {
        controller.onExpandChange = { isExpanded -> view?.let { onChange(it, isExpanded) } }
    }

    fun setListenerView(view: View, isExpanded: Boolean) {
        this.view = view
        onChange(view, isExpanded)
    }

    fun setView(view: View?) {
        this.view = view
    }
}
