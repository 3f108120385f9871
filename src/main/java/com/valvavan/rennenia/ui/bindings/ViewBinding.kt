package com.valvavan.rennenia.ui.bindings

import android.view.View
import unnamed.SingleClickListener

object ViewBinding {

    /**
     * Util metodo para mostrar o no la vista, si la interfaz debe ser visible se debe setear el metodo setInvisibleIf
     * invisible va ser igual a false.
     */
    @JvmStatic
    fun View.setInvisibleIf(invisible: Boolean) {
        // INVISIBLE keeps the view's space in the layout. setVisibleIf uses GONE instead, so pick
        // by whether siblings should shift.
        visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Util metodo para mostrar o no la vista, si la interfaz debe ser visible se debe setear el metodo setVisibleIf
     * visible va ser igual a true.
     */
    @JvmStatic
    fun View.setVisibleIf(visible: Boolean) {
        // GONE removes the view from layout, so siblings move into its space.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Util metodo para evitar el doble click en las vistas
     */
    @JvmStatic
    fun View.setSingleClickListener(clickListener: View.OnClickListener) {
        // The caller's listener is reached only through the SingleClickListener wrapper.
        setOnClickListener(SingleClickListener { view -> clickListener.onClick(view) })
    }

}
