/*
 * Adds View extensions, exposed as static methods, for toggling visibility and wrapping click
 * handlers.
 */
package com.rennenia.slots.binding

import android.view.View
import unnamed.MethodMarker
import unnamed.SingleClickListener

object ViewBinding {

    @JvmStatic
    @MethodMarker
    fun View.setVisible(visible: Boolean) {
        // Hidden views take no layout space.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @MethodMarker
    fun View.setSingleClickListener(clickListener: View.OnClickListener) {
        setOnClickListener(SingleClickListener { view -> clickListener.onClick(view) })
    }
}
